/*
 * Holds two kinds of fixed lookup data: int arrays of attribute ids, and int positions that each
 * pick one slot out of such an array. Every member is a static final constant with no methods or
 * state, so the class is only read. Each position only makes sense alongside the array it belongs
 * to, for two reasons: the same number recurs across many ID_ constants, and the same attribute id
 * recurs at different places in many arrays. An index is valid only while it stays below that
 * array's length.
 */
package app.ui.resources;

/**
 * Styleable attribute arrays ({@code IDS_*}) and the indices of single
 * attributes within those arrays ({@code ID_*}).
 */
final public class ResourceIds {

    /**
     * Every ID_ value is a zero-based position, so ID_A0 = 25 names the 26th entry of its array.
     * Values in this class run from 0 up to 56. These are static final ints set to literals, which
     * makes them compile-time constants that javac copies into every class reading them. Changing
     * a value here has no effect on already-compiled callers until they are rebuilt.
     */
    public static final int      ID_A0  = 25;
    public static final int      ID_A1  = 1;
    /**
     * ID_A1 and ID_A2 both hold 1, and ID_A3 holds 0 just as ID_D and ID_D3 do. Equal numbers do
     * not imply a shared attribute, since each one only names the slot at that position in its own
     * array.
     */
    public static final int      ID_A2  = 1;
    public static final int      ID_A3  = 0;
    /**
     * ID_A4 = 18 continues the run that ends with ID_z4 = 17 among the lower-case names, and ID_A5
     * = 30 follows ID_z5 = 29 the same way. A run of positions can therefore cross from lower-case
     * to upper-case names. Two names in one run with the same value would point at the same slot.
     */
    public static final int      ID_A4  = 18;
    public static final int      ID_A5  = 30;
    public static final int      ID_B0  = 26;
    public static final int      ID_B1  = 2;
    public static final int      ID_B2  = 2;
    public static final int      ID_B4  = 19;
    public static final int      ID_B5  = 31;
    public static final int      ID_C0  = 27;
    public static final int      ID_C1  = 3;
    public static final int      ID_C2  = 3;
    public static final int      ID_C4  = 20;
    public static final int      ID_C5  = 32;
    /**
     * ID_D through ID_J take the consecutive values 0 to 6, one per letter. After a gap in
     * letters, ID_N restarts at 0.
     */
    public static final int      ID_D   = 0;
    public static final int      ID_D0  = 28;
    public static final int      ID_D1  = 4;
    public static final int      ID_D2  = 4;
    public static final int      ID_D3  = 0;
    public static final int      ID_D4  = 21;
    public static final int      ID_D5  = 33;
    public static final int      ID_E   = 1;
    public static final int      ID_E0  = 29;
    public static final int      ID_E1  = 5;
    public static final int      ID_E2  = 5;
    public static final int      ID_E3  = 1;
    public static final int      ID_E4  = 22;
    public static final int      ID_E5  = 34;
    public static final int      ID_F   = 2;
    public static final int      ID_F0  = 30;
    public static final int      ID_F1  = 6;
    public static final int      ID_F2  = 6;
    public static final int      ID_F3  = 2;
    public static final int      ID_F4  = 23;
    public static final int      ID_F5  = 35;
    public static final int      ID_G   = 3;
    public static final int      ID_G0  = 31;
    public static final int      ID_G1  = 7;
    public static final int      ID_G2  = 7;
    public static final int      ID_G3  = 3;
    public static final int      ID_G4  = 24;
    public static final int      ID_G5  = 36;
    public static final int      ID_H   = 4;
    public static final int      ID_H0  = 32;
    public static final int      ID_H1  = 8;
    public static final int      ID_H2  = 8;
    public static final int      ID_H3  = 4;
    public static final int      ID_H5  = 37;
    public static final int      ID_I   = 5;
    public static final int      ID_I0  = 33;
    public static final int      ID_I1  = 9;
    public static final int      ID_I3  = 5;
    public static final int      ID_I4  = 0;
    public static final int      ID_I5  = 38;
    public static final int      ID_J   = 6;
    public static final int      ID_J0  = 34;
    public static final int      ID_J1  = 10;
    public static final int      ID_J2  = 0;
    public static final int      ID_J3  = 6;
    public static final int      ID_J4  = 1;
    public static final int      ID_J5  = 39;
    public static final int      ID_K0  = 35;
    /**
     * ID_K1 = 11 is followed by ID_L1 = 14, so positions 12 and 13 of this run have no constant.
     * The array still needs entries at those positions, or every later index in the run would land
     * two slots early.
     */
    public static final int      ID_K1  = 11;
    public static final int      ID_K2  = 1;
    public static final int      ID_K3  = 7;
    public static final int      ID_K4  = 2;
    public static final int      ID_K5  = 40;
    /**
     * ID_K0 = 35 is followed by ID_L0 = 37, so position 36 has no name. Removing the array entry
     * at that position would move each later constant in the run onto its neighbour's attribute.
     */
    public static final int      ID_L0  = 37;
    public static final int      ID_L1  = 14;
    public static final int      ID_L2  = 2;
    public static final int      ID_L3  = 8;
    public static final int      ID_L4  = 3;
    public static final int      ID_L5  = 41;
    public static final int      ID_M0  = 38;
    public static final int      ID_M1  = 15;
    public static final int      ID_M2  = 3;
    public static final int      ID_M3  = 9;
    public static final int      ID_M4  = 4;
    public static final int      ID_M5  = 42;
    /**
     * ID_N through ID_W take the consecutive values 0 to 9. An array read through the whole run
     * therefore needs at least ten entries.
     */
    public static final int      ID_N   = 0;
    /**
     * ID_N0 = 39 is the highest value in the run ending in 0 that starts at ID_b0 = 0. An array
     * read at that position must have at least 40 entries, as IDS_a0 does.
     */
    public static final int      ID_N0  = 39;
    public static final int      ID_N2  = 4;
    public static final int      ID_N4  = 5;
    public static final int      ID_N5  = 43;
    public static final int      ID_O   = 1;
    public static final int      ID_O1  = 0;
    public static final int      ID_O2  = 5;
    public static final int      ID_O4  = 6;
    public static final int      ID_O5  = 44;
    public static final int      ID_P   = 2;
    /**
     * ID_P0 restarts at 0 right after ID_N0 = 39 and climbs to ID_U0 = 5, and ID_W0 restarts at 0
     * once more. A trailing digit alone does not tell which array a position belongs to.
     */
    public static final int      ID_P0  = 0;
    public static final int      ID_P2  = 6;
    public static final int      ID_P4  = 7;
    public static final int      ID_P5  = 45;
    public static final int      ID_Q   = 3;
    public static final int      ID_Q0  = 1;
    public static final int      ID_Q1  = 0;
    public static final int      ID_Q2  = 7;
    public static final int      ID_Q3  = 0;
    public static final int      ID_Q4  = 8;
    public static final int      ID_Q5  = 46;
    public static final int      ID_R   = 4;
    public static final int      ID_R0  = 2;
    public static final int      ID_R1  = 1;
    public static final int      ID_R2  = 8;
    public static final int      ID_R3  = 1;
    public static final int      ID_R4  = 9;
    /**
     * ID_Q5 = 46 is followed by ID_R5 = 49, leaving positions 47 and 48 unnamed in this run.
     */
    public static final int      ID_R5  = 49;
    public static final int      ID_S   = 5;
    public static final int      ID_S0  = 3;
    public static final int      ID_S2  = 9;
    public static final int      ID_S3  = 2;
    public static final int      ID_S4  = 10;
    public static final int      ID_S5  = 50;
    public static final int      ID_T   = 6;
    public static final int      ID_T0  = 4;
    public static final int      ID_T3  = 3;
    /**
     * ID_S4 = 10, ID_T4 = 12 and ID_U4 = 14 skip 11 and 13, so consecutive letters here do not
     * mean consecutive slots.
     */
    public static final int      ID_T4  = 12;
    public static final int      ID_T5  = 51;
    public static final int      ID_U   = 7;
    public static final int      ID_U0  = 5;
    public static final int      ID_U2  = 0;
    public static final int      ID_U3  = 4;
    public static final int      ID_U4  = 14;
    public static final int      ID_U5  = 52;
    public static final int      ID_V   = 8;
    public static final int      ID_V1  = 0;
    public static final int      ID_V2  = 1;
    public static final int      ID_V3  = 5;
    public static final int      ID_V5  = 53;
    public static final int      ID_W   = 9;
    public static final int      ID_W0  = 0;
    public static final int      ID_W1  = 1;
    public static final int      ID_W2  = 2;
    public static final int      ID_W3  = 6;
    /**
     * ID_W4 restarts at 0 and ID_X4, ID_Y4, ID_Z4 follow with 1, 2 and 3. This forms a second
     * short run among the names ending in 4, separate from the one that reaches 24 at ID_G4.
     */
    public static final int      ID_W4  = 0;
    public static final int      ID_W5  = 54;
    public static final int      ID_X0  = 1;
    public static final int      ID_X1  = 2;
    public static final int      ID_X2  = 3;
    public static final int      ID_X3  = 7;
    public static final int      ID_X4  = 1;
    public static final int      ID_X5  = 55;
    public static final int      ID_Y0  = 2;
    public static final int      ID_Y2  = 4;
    public static final int      ID_Y4  = 2;
    /**
     * ID_Y5 = 56 is the largest index in the class, and only arrays of 57 or more entries accept
     * it. IDS_V4 has exactly 57, so its last valid slot is 56; IDS_B, at 125 entries, also has
     * room for it.
     */
    public static final int      ID_Y5  = 56;
    public static final int      ID_Z   = 3;
    public static final int      ID_Z0  = 3;
    public static final int      ID_Z2  = 8;
    public static final int      ID_Z4  = 3;

    /**
     * Lower-case names do not mirror their upper-case twins: ID_a5 = 4 while ID_A5 = 30. A lookup
     * that mixes up the letter case still compiles but reads a different slot, possibly of a
     * different array.
     */
    public static final int      ID_a1  = 4;
    public static final int      ID_a3  = 9;
    public static final int      ID_a5  = 4;
    /**
     * The names ending in 6 hold only 0, 1 and 2. Any array with at least three entries can be
     * read with them without going out of bounds.
     */
    public static final int      ID_a6  = 0;

    public static final int      ID_b0  = 0;
    public static final int      ID_b1  = 5;
    public static final int      ID_b5  = 5;
    public static final int      ID_b6  = 1;

    public static final int      ID_c0  = 1;
    public static final int      ID_c1  = 6;
    public static final int      ID_c3  = 0;
    public static final int      ID_c5  = 6;
    public static final int      ID_c6  = 2;

    public static final int      ID_d0  = 2;
    public static final int      ID_d1  = 7;
    public static final int      ID_d3  = 1;
    public static final int      ID_d5  = 7;

    public static final int      ID_e0  = 3;
    public static final int      ID_e1  = 8;
    public static final int      ID_e4  = 0;
    public static final int      ID_e5  = 8;

    public static final int      ID_f0  = 4;
    public static final int      ID_f1  = 9;
    public static final int      ID_f3  = 0;
    public static final int      ID_f4  = 1;
    public static final int      ID_f5  = 9;

    public static final int      ID_g0  = 5;
    public static final int      ID_g1  = 10;
    public static final int      ID_g2  = 0;
    public static final int      ID_g4  = 2;
    public static final int      ID_g5  = 10;

    public static final int      ID_h0  = 6;
    public static final int      ID_h1  = 11;
    public static final int      ID_h2  = 1;
    /**
     * Names ending in 3 restart at 0 several times (ID_c3, ID_f3, ID_h3, ID_k3, ID_n3), which
     * marks separate small runs. ID_a3 = 9 stands apart from its neighbours.
     */
    public static final int      ID_h3  = 0;
    public static final int      ID_h5  = 11;

    public static final int      ID_i0  = 7;
    public static final int      ID_i1  = 12;
    public static final int      ID_i2  = 2;
    public static final int      ID_i3  = 1;
    public static final int      ID_i4  = 0;
    public static final int      ID_i5  = 12;

    public static final int      ID_j0  = 8;
    public static final int      ID_j1  = 13;
    public static final int      ID_j2  = 3;
    public static final int      ID_j4  = 1;
    public static final int      ID_j5  = 13;

    public static final int      ID_k0  = 9;
    public static final int      ID_k1  = 14;
    public static final int      ID_k2  = 4;
    public static final int      ID_k3  = 0;
    public static final int      ID_k4  = 2;
    public static final int      ID_k5  = 14;

    /**
     * ID_l through ID_s are the consecutive values 0 to 7, and ID_v, ID_w restart at 0 and 1.
     */
    public static final int      ID_l   = 0;
    public static final int      ID_l0  = 10;
    public static final int      ID_l1  = 15;
    public static final int      ID_l2  = 5;
    public static final int      ID_l3  = 1;
    public static final int      ID_l4  = 3;
    public static final int      ID_l5  = 15;

    public static final int      ID_m   = 1;
    public static final int      ID_m0  = 11;
    public static final int      ID_m2  = 6;
    public static final int      ID_m4  = 4;
    public static final int      ID_m5  = 16;

    public static final int      ID_n   = 2;
    public static final int      ID_n0  = 12;
    public static final int      ID_n1  = 0;
    public static final int      ID_n2  = 7;
    public static final int      ID_n3  = 0;
    public static final int      ID_n4  = 5;
    public static final int      ID_n5  = 17;

    public static final int      ID_o   = 3;
    public static final int      ID_o0  = 13;
    public static final int      ID_o1  = 1;
    public static final int      ID_o2  = 8;
    public static final int      ID_o3  = 1;
    public static final int      ID_o4  = 6;
    public static final int      ID_o5  = 18;

    public static final int      ID_p   = 4;
    public static final int      ID_p0  = 14;
    public static final int      ID_p2  = 9;
    public static final int      ID_p3  = 2;
    public static final int      ID_p4  = 7;
    public static final int      ID_p5  = 19;

    public static final int      ID_q   = 5;
    public static final int      ID_q0  = 15;
    public static final int      ID_q2  = 10;
    public static final int      ID_q4  = 8;
    public static final int      ID_q5  = 20;

    public static final int      ID_r   = 6;
    public static final int      ID_r0  = 16;
    public static final int      ID_r2  = 11;
    public static final int      ID_r4  = 9;
    public static final int      ID_r5  = 21;

    public static final int      ID_s   = 7;
    public static final int      ID_s0  = 17;
    public static final int      ID_s2  = 12;
    public static final int      ID_s4  = 10;
    public static final int      ID_s5  = 22;

    public static final int      ID_t0  = 18;
    public static final int      ID_t2  = 13;
    public static final int      ID_t4  = 11;
    public static final int      ID_t5  = 23;

    public static final int      ID_u0  = 19;
    public static final int      ID_u2  = 14;
    public static final int      ID_u4  = 12;
    public static final int      ID_u5  = 24;

    public static final int      ID_v   = 0;
    public static final int      ID_v0  = 20;
    public static final int      ID_v2  = 15;
    public static final int      ID_v4  = 13;
    public static final int      ID_v5  = 25;

    public static final int      ID_w   = 1;
    public static final int      ID_w0  = 21;
    public static final int      ID_w1  = 0;
    /**
     * ID_v2 = 15 is followed by ID_w2 = 18, so positions 16 and 17 have no name in this run.
     */
    public static final int      ID_w2  = 18;
    public static final int      ID_w4  = 14;
    public static final int      ID_w5  = 26;

    public static final int      ID_x0  = 22;
    public static final int      ID_x1  = 1;
    public static final int      ID_x2  = 19;
    public static final int      ID_x4  = 15;
    public static final int      ID_x5  = 27;

    public static final int      ID_y0  = 23;
    public static final int      ID_y4  = 16;
    public static final int      ID_y5  = 28;

    public static final int      ID_z0  = 24;
    public static final int      ID_z1  = 0;
    public static final int      ID_z4  = 17;
    public static final int      ID_z5  = 29;

    /**
     * Holds 29 ids, so valid indices are 0 to 28. An id can sit at different places in different
     * arrays: 2130968990 is at index 13 here but at index 3 in IDS_e. Every ID_ constant relies on
     * position, so inserting, removing or reordering an entry shifts each later index that refers
     * to this array. Each array is built once, when the class initializes.
     */
    public static final int[]    IDS_a  = new int[] { 2130968642, 2130968649, 2130968650, 2130968787, 2130968788,
            2130968789, 2130968790, 2130968791, 2130968792, 2130968860, 2130968880, 2130968881, 2130968906,
            2130968990, 2130968996, 2130969002, 2130969003, 2130969006, 2130969022, 2130969035, 2130969143,
            2130969215, 2130969274, 2130969282, 2130969283, 2130969367, 2130969370, 2130969455, 2130969465 };
    /**
     * A one-entry array accepts only index 0. Its single id also opens IDS_s1 and IDS_b2, yet each
     * of those arrays is indexed on its own.
     */
    public static final int[]    IDS_b  = new int[] { 16842931 };
    /**
     * 16843071 is also index 0 of IDS_Y, but IDS_Y goes on to twelve more entries that this array
     * lacks.
     */
    public static final int[]    IDS_c  = new int[] { 16843071 };
    /**
     * An empty array has length 0, so any index into it, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[]    IDS_d  = new int[] {};
    /**
     * Six entries, indices 0 to 5. Its first two ids match the first two of IDS_a, so indices 0
     * and 1 read the same id from both arrays. From index 2 on the two arrays differ.
     */
    public static final int[]    IDS_e  = new int[] { 2130968642, 2130968649, 2130968751, 2130968990, 2130969370,
            2130969465 };
    public static final int[]    IDS_f  = new int[] { 2130968926, 2130969023 };
    /**
     * Where an array mixes ids of both magnitudes, the smaller ones come first, as here with
     * 16842994 at index 0. Keeping that order matters only because indices are tied to it.
     */
    public static final int[]    IDS_g  = new int[] { 16842994, 2130968695, 2130968696, 2130969132, 2130969133,
            2130969211, 2130969327, 2130969329 };
    /**
     * Lists the same six ids in the same order as IDS_Z3, so any index valid for one reads the
     * same id from the other. They are still two separate array objects, since each comes from its
     * own new int[].
     */
    public static final int[]    IDS_h  = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[]    IDS_i  = new int[] { 16842960, 16843161 };
    public static final int[]    IDS_j  = new int[] { 16843161, 16843849, 16843850, 16843851 };
    /**
     * 2130968906 sits at index 3 here but at index 12 in IDS_a. An index written for one of these
     * arrays gives the wrong attribute if applied to the other.
     */
    public static final int[]    IDS_k  = new int[] { 16842964, 16843919, 16844096, 2130968906, 2130968927,
            2130969124, 2130969125, 2130969361 };
    public static final int[]    IDS_t  = new int[] { 2130969355, 2130969356, 2130969358, 2130969359 };
    public static final int[]    IDS_u  = new int[] { 2130969120, 2130969121 };
    public static final int[]    IDS_x  = new int[] { 16843033, 2130969342, 2130969453, 2130969454 };
    /**
     * 16843074 opens this array and also sits at index 2 of IDS_b4.
     */
    public static final int[]    IDS_y  = new int[] { 16843074, 2130969450, 2130969451, 2130969452 };
    public static final int[]    IDS_z  = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667 };
    /**
     * Holds 21 entries, indices 0 to 20. The id at index 0 also opens IDS_z, IDS_m3, IDS_Z5 and
     * IDS_a0.
     */
    public static final int[]    IDS_A  = new int[] { 16842804, 2130968635, 2130968636, 2130968637, 2130968638,
            2130968639, 2130968888, 2130968889, 2130968890, 2130968891, 2130968893, 2130968894, 2130968895,
            2130968896, 2130968949, 2130968972, 2130968980, 2130969055, 2130969126, 2130969411, 2130969438 };
    /**
     * The largest array here, with 125 entries and indices 0 to 124, so every ID_ value in the
     * class falls inside it. Its ids climb mostly in small steps, which makes a single dropped or
     * added entry easy to miss while still shifting all positions after it.
     */
    public static final int[]    IDS_B  = new int[] { 16842839, 16842926, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
            2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618,
            2130968633, 2130968671, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968698,
            2130968699, 2130968713, 2130968720, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
            2130968762, 2130968763, 2130968770, 2130968771, 2130968778, 2130968800, 2130968877, 2130968878,
            2130968879, 2130968882, 2130968884, 2130968898, 2130968899, 2130968903, 2130968904, 2130968905,
            2130969002, 2130969017, 2130969128, 2130969129, 2130969130, 2130969131, 2130969134, 2130969135,
            2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969232,
            2130969233, 2130969234, 2130969273, 2130969275, 2130969288, 2130969290, 2130969291, 2130969292,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969339, 2130969340, 2130969378, 2130969422,
            2130969424, 2130969425, 2130969426, 2130969428, 2130969429, 2130969430, 2130969431, 2130969434,
            2130969435, 2130969468, 2130969469, 2130969470, 2130969471, 2130969492, 2130969501, 2130969502,
            2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510 };
    public static final int[]    IDS_C  = new int[] { 2130968643, 2130968653, 2130968655, 2130969004, 2130969185,
            2130969218, 2130969491 };
    /**
     * IDS_K and IDS_L share their first two ids, 2130968651 and 2130968906, so indices 0 and 1
     * agree between them. From index 2 on they differ, and IDS_L runs to 12 entries against
     * IDS_K's 8.
     */
    public static final int[]    IDS_K  = new int[] { 2130968651, 2130968906, 2130968937, 2130968938, 2130968939,
            2130968940, 2130968941, 2130968997 };
    public static final int[]    IDS_L  = new int[] { 2130968651, 2130968906, 2130969027, 2130969030, 2130969032,
            2130969033, 2130969036, 2130969048, 2130969049, 2130969050, 2130969054, 2130969191 };
    /**
     * The pair 2130969317, 2130969320 sits at indices 9 and 10 here. The same pair appears at
     * other positions in IDS_a0, IDS_y1, IDS_f2, IDS_T2, IDS_V4 and IDS_g3.
     */
    public static final int[]    IDS_M  = new int[] { 16843840, 2130968651, 2130968662, 2130968663, 2130968664,
            2130968665, 2130968667, 2130968668, 2130968669, 2130969317, 2130969320 };
    public static final int[]    IDS_X  = new int[] { 2130968619 };
    public static final int[]    IDS_Y  = new int[] { 16843071, 16843072, 2130968704, 2130968705, 2130968706,
            2130968708, 2130968709, 2130968710, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797 };
    /**
     * Holds 40 entries, indices 0 to 39. This matches the highest index, 39, of the run ending in
     * 0 that runs from ID_b0 to ID_N0.
     */
    public static final int[]    IDS_a0 = new int[] { 16842804, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968716, 2130968717, 2130968719, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726,
            2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968736, 2130968737, 2130968738,
            2130968740, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750,
            2130968917, 2130968995, 2130969007, 2130969011, 2130969301, 2130969317, 2130969320, 2130969324,
            2130969436, 2130969439 };
    public static final int[]    IDS_O0 = new int[] { 2130968715, 2130968732, 2130968733, 2130968734, 2130969330,
            2130969331 };
    /**
     * Holds 16 entries, indices 0 to 15.
     */
    public static final int[]    IDS_V0 = new int[] { 2130968754, 2130968755, 2130968798, 2130968928, 2130968929,
            2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130969308, 2130969310, 2130969362,
            2130969455, 2130969456, 2130969467 };
    public static final int[]    IDS_m1 = new int[] { 2130969064, 2130969065 };
    /**
     * IDS_p1 and IDS_Z1 both begin with 16843173, so index 0 reads the same id in each.
     */
    public static final int[]    IDS_p1 = new int[] { 16843173, 16843551, 2130968620 };
    public static final int[]    IDS_q1 = new int[] { 16843015, 2130968693, 2130968700, 2130968701 };
    public static final int[]    IDS_r1 = new int[] { 2130969052, 2130969360 };
    public static final int[]    IDS_s1 = new int[] { 16842931, 2130969061, 2130969062, 2130969063, 2130969108,
            2130969117, 2130969118 };
    public static final int[]    IDS_t1 = new int[] { 2130968630, 2130968631, 2130968656, 2130968756, 2130968892,
            2130968985, 2130969338, 2130969442 };
    public static final int[]    IDS_u1 = new int[] { 2130968906, 2130968935, 2130968995, 2130969324, 2130969328 };
    public static final int[]    IDS_v1 = new int[] { 2130968660, 2130968661 };
    public static final int[]    IDS_y1 = new int[] { 2130968651, 2130968652, 2130968670, 2130968906, 2130968917,
            2130968942, 2130968943, 2130968995, 2130969005, 2130969187, 2130969280, 2130969301, 2130969317,
            2130969320, 2130969324, 2130969489 };
    /**
     * Its only id is also index 0 of IDS_v1, which adds one more entry at index 1.
     */
    public static final int[]    IDS_N1 = new int[] { 2130968660 };
    public static final int[]    IDS_P1 = new int[] { 2130969044, 2130969127 };
    public static final int[]    IDS_S1 = new int[] { 2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
            2130968978 };
    public static final int[]    IDS_T1 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968971,
            2130968979, 2130968980, 2130968981, 2130969487 };
    public static final int[]    IDS_U1 = new int[] { 16843017, 16843264, 2130968982 };
    /**
     * Every entry here comes from the smaller range of ids, like IDS_z, IDS_c2 and IDS_q3, with no
     * larger ids after them.
     */
    public static final int[]    IDS_Y1 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[]    IDS_Z1 = new int[] { 16843173, 16844052 };
    public static final int[]    IDS_a2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968881,
            2130968883, 2130969190, 2130969323 };
    public static final int[]    IDS_b2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    public static final int[]    IDS_c2 = new int[] { 16843436, 16843437 };
    public static final int[]    IDS_d2 = new int[] { 2130968644, 2130968645, 2130968646, 2130968647 };
    public static final int[]    IDS_e2 = new int[] { 2130969162, 2130969163, 2130969164, 2130969165, 2130969166 };
    /**
     * IDS_f2 and IDS_I2 begin with the same four ids, 16843191 to 16843194, so indices 0 to 3
     * agree between them. IDS_f2 has 20 entries, IDS_I2 has 10.
     */
    public static final int[]    IDS_f2 = new int[] { 16843191, 16843192, 16843193, 16843194, 16843237, 2130968651,
            2130968652, 2130968807, 2130968906, 2130969006, 2130969008, 2130969009, 2130969010, 2130969012,
            2130969013, 2130969301, 2130969317, 2130969320, 2130969363, 2130969364 };
    public static final int[]    IDS_y2 = new int[] { 2130968714, 2130969331 };
    public static final int[]    IDS_z2 = new int[] { 16843277, 2130968865, 2130968866, 2130968867, 2130968868,
            2130969289, 2130969511, 2130969512, 2130969513 };
    public static final int[]    IDS_I2 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969028, 2130969037,
            2130969038, 2130969045, 2130969046, 2130969050 };
    public static final int[]    IDS_T2 = new int[] { 16843237, 2130968707, 2130968716, 2130968718, 2130969301,
            2130969317, 2130969320, 2130969357, 2130969363, 2130969364 };
    public static final int[]    IDS_b3 = new int[] { 2130968700, 2130969490 };
    /**
     * IDS_e3 and IDS_c4 each hold just 2130969490. The same id sits at index 1 of IDS_b3, so index
     * 0 there reads a different attribute.
     */
    public static final int[]    IDS_e3 = new int[] { 2130969490 };
    public static final int[]    IDS_g3 = new int[] { 2130969317, 2130969320 };
    public static final int[]    IDS_j3 = new int[] { 16844159, 2130969126 };
    /**
     * Has the ids of IDS_j3 moved up one slot behind 16842804. Index 1 in IDS_j3 (2130969126)
     * becomes index 2 here, so indices cannot be shared between the two.
     */
    public static final int[]    IDS_m3 = new int[] { 16842804, 16844159, 2130969126 };
    public static final int[]    IDS_q3 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * Holds 23 entries, indices 0 to 22. Five ids of IDS_q3 (16842766, 16842960, 16843156,
     * 16843230, 16843231) also appear here, but at different positions.
     */
    public static final int[]    IDS_r3 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968608,
            2130968611, 2130968621, 2130968786, 2130969012, 2130969013, 2130969219, 2130969322, 2130969472 };
    public static final int[]    IDS_s3 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969279, 2130969365 };
    public static final int[]    IDS_t3 = new int[] { 16842964, 16842973, 16843039, 2130968906, 2130968989,
            2130969027, 2130969029, 2130969031, 2130969032, 2130969033, 2130969034, 2130969037, 2130969038,
            2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969047, 2130969050, 2130969191 };
    public static final int[]    IDS_u3 = new int[] { 16843126, 16843465, 2130969226 };
    public static final int[]    IDS_v3 = new int[] { 2130969354 };
    public static final int[]    IDS_w3 = new int[] { 2130969228, 2130969231 };
    public static final int[]    IDS_x3 = new int[] { 16842948, 16842987, 16842993, 2130968944, 2130968945,
            2130968946, 2130968947, 2130968948, 2130969060, 2130969298, 2130969337, 2130969346 };
    public static final int[]    IDS_y3 = new int[] { 2130969024 };
    public static final int[]    IDS_z3 = new int[] { 2130968666 };
    /**
     * Holds 17 entries, indices 0 to 16.
     */
    public static final int[]    IDS_B3 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968744, 2130968779,
            2130968871, 2130968986, 2130969014, 2130969057, 2130969286, 2130969287, 2130969311, 2130969312,
            2130969366, 2130969374, 2130969494 };
    public static final int[]    IDS_C3 = new int[] { 2130968802, 2130968803, 2130968804, 2130968805, 2130968806,
            2130968808, 2130968809, 2130968810, 2130968811, 2130968812 };
    public static final int[]    IDS_N3 = new int[] { 16842788, 16843078, 16843486, 16843487, 2130968612, 2130968613,
            2130968951, 2130968988, 2130969020, 2130969021, 2130969053, 2130969443, 2130969444, 2130969445,
            2130969449, 2130969478 };
    public static final int[]    IDS_O3 = new int[] { 2130969334, 2130969335, 2130969336 };
    public static final int[]    IDS_P3 = new int[] { 16843039, 2130968609, 2130968625, 2130968648, 2130968651,
            2130968652, 2130968906, 2130969183 };
    public static final int[]    IDS_Y3 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969274 };
    public static final int[]    IDS_Z3 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[]    IDS_a4 = new int[] { 16843161 };
    public static final int[]    IDS_b4 = new int[] { 16843044, 16843045, 16843074, 2130969326, 2130969341,
            2130969376, 2130969377, 2130969379, 2130969446, 2130969447, 2130969448, 2130969477, 2130969479,
            2130969480 };
    public static final int[]    IDS_c4 = new int[] { 2130969490 };
    public static final int[]    IDS_d4 = new int[] { 16842754, 16842994, 16843087 };
    /**
     * Holds 25 entries, indices 0 to 24. The ids are not fully contiguous, so a position cannot be
     * computed from an id by subtraction.
     */
    public static final int[]    IDS_h4 = new int[] { 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
            2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
            2130969401, 2130969403, 2130969404, 2130969405 };
    public static final int[]    IDS_H4 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968972, 2130968980, 2130969411,
            2130969438 };
    /**
     * Holds exactly 57 entries, so index 56 (ID_Y5) is its last valid slot and any higher index
     * would overflow it.
     */
    public static final int[]    IDS_V4 = new int[] { 16842906, 16843088, 2130968676, 2130968677, 2130968678,
            2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
            2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968909, 2130968910,
            2130968911, 2130968912, 2130968913, 2130968914, 2130968919, 2130968920, 2130968921, 2130968922,
            2130968923, 2130968924, 2130968991, 2130968992, 2130968993, 2130968994, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969276,
            2130969277, 2130969278, 2130969317, 2130969320, 2130969349, 2130969350, 2130969351, 2130969352,
            2130969353, 2130969371, 2130969372, 2130969373 };
    public static final int[]    IDS_Z5 = new int[] { 16842804, 2130968915, 2130968916 };
    /**
     * Holds 30 entries, indices 0 to 29. The ids 2130968787 to 2130968792 sit at indices 5 to 10
     * here but at 3 to 8 in IDS_a, so an index into one array is not valid for the other.
     */
    public static final int[]    IDS_d6 = new int[] { 16842927, 16843072, 2130968694, 2130968752, 2130968753,
            2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130969143, 2130969144,
            2130969184, 2130969191, 2130969213, 2130969214, 2130969274, 2130969367, 2130969368, 2130969369,
            2130969455, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463,
            2130969464 };
    public static final int[]    IDS_e6 = new int[] { 16842752, 16842970, 2130969229, 2130969230, 2130969440 };
    public static final int[]    IDS_f6 = new int[] { 16842964, 2130968651, 2130968652 };
    public static final int[]    IDS_g6 = new int[] { 16842948 };
    /**
     * 16842960 opens this array and also sits at index 0 of IDS_i, but the entries after it
     * differ.
     */
    public static final int[]    IDS_h6 = new int[] { 16842960, 16842994, 16842995 };
}
