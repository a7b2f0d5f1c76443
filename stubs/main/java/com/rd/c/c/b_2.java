// Replacement for PageIndicatorView's orientation (com.romandanylyk:pageindicatorview), which no reachable registry
// serves: the values com.rd.e.a reads.
package com.rd.c.c;

public enum b_2 {HORIZONTAL, VERTICAL}
