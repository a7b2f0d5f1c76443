package com.google.android.gms.vision.barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.vision.zzf;
import com.google.android.gms.internal.vision.zzg;
import com.google.android.gms.internal.vision.zzi;
import com.google.android.gms.internal.vision.zzp;

// Stand-in for the barcode module of Google Play services (no registry serves it; the served play-services-vision
// loads it by this name): the detector it creates finds, in each camera frame, the QR code the test holds up.
public class ChimeraNativeBarcodeDetectorCreator extends Binder implements zzi {
    // the text of the QR code in front of the camera, or null
    public static volatile String inView;

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return this;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public zzg zza(IObjectWrapper context, zzf options) {
        return new Detector();
    }

    static class Detector extends Binder implements zzg {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public Barcode[] zza(IObjectWrapper frame, zzp metadata) {
            return read();
        }

        @Override
        public Barcode[] zzb(IObjectWrapper bitmap, zzp metadata) {
            return read();
        }

        @Override
        public void zzm() {
        }

        private Barcode[] read() {
            String value = inView;
            if (value == null) return new Barcode[0];
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.rawValue = value;
            barcode.displayValue = value;
            return new Barcode[]{barcode};
        }
    }
}
