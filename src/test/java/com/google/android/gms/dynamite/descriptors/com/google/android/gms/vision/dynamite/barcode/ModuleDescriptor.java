package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.dynamite.barcode;

// Stand-in for Google Play services' barcode module (not served by any registry): declares it as present.
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.vision.dynamite.barcode";
    public static final int MODULE_VERSION = 1;
}
