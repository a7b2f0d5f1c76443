// Replacement for PageIndicatorView's animation type (com.romandanylyk:pageindicatorview), which no reachable
// registry serves: no animation, or the drop animation whose dots com.rd.e.a gives room for.
package com.rd.b.d;

public enum a {NONE, DROP}
