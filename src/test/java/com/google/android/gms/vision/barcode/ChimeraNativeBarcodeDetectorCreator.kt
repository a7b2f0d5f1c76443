// Stand-in for the barcode module of Google Play services (no registry serves it; the served play-services-vision
// loads it by this name): the detector it creates finds, in each camera frame, the QR code the test holds up.
package com.google.android.gms.vision.barcode

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.vision.zzf
import com.google.android.gms.internal.vision.zzg
import com.google.android.gms.internal.vision.zzi
import com.google.android.gms.internal.vision.zzp

class ChimeraNativeBarcodeDetectorCreator : Binder(), zzi {
    override fun queryLocalInterface(descriptor: String): IInterface = this

    override fun asBinder(): IBinder = this

    override fun zza(context: IObjectWrapper?, options: zzf?): zzg = Detector()

    private class Detector : Binder(), zzg {
        override fun asBinder(): IBinder = this

        override fun zza(frame: IObjectWrapper?, metadata: zzp?): Array<Barcode> = read()

        override fun zzb(bitmap: IObjectWrapper?, metadata: zzp?): Array<Barcode> = read()

        override fun zzm() {}

        private fun read(): Array<Barcode> {
            val value = inView ?: return emptyArray()
            return arrayOf(Barcode().apply {
                format = Barcode.QR_CODE
                rawValue = value
                displayValue = value
            })
        }
    }

    companion object {
        // the text of the QR code in front of the camera, or null
        @Volatile
        var inView: String? = null
    }
}
