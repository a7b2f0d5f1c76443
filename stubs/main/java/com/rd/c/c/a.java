// Replacement for PageIndicatorView's indicator model (com.romandanylyk:pageindicatorview), which no reachable
// registry serves: the values com.rd.e.a lays the dots out from, under the names it reads them by.
package com.rd.c.c;

public class a {
    public int count;
    public int radius;
    public int spacing;
    public int padding;
    public int width;
    public int height;
    public int paddingLeft;
    public int paddingTop;
    public int selectedPosition;
    public b_2 orientation = b_2.HORIZONTAL;
    public com.rd.b.d.a animationType = com.rd.b.d.a.NONE;

    public int c() { return count; }
    public int m() { return radius; }
    public int s() { return spacing; }
    public int h() { return padding; }
    public int d() { return width; }
    public int v() { return height; }
    public int j() { return paddingLeft; }
    public int l() { return paddingTop; }
    public int q() { return selectedPosition; }
    public void V(int position) { selectedPosition = position; }
    public b_2 g() { return orientation; }
    public com.rd.b.d.a b() { return animationType; }
}
