package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.dynamite.barcode

// Stand-in for Google Play services' barcode module (not served by any registry): declares it as present.
class ModuleDescriptor {
    companion object {
        const val MODULE_ID = "com.google.android.gms.vision.dynamite.barcode"
        const val MODULE_VERSION = 1
    }
}
