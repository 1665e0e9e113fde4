/*
 * Declares fixed tables of attribute resource IDs, each an int[] whose entries run in strictly
 * ascending numeric order, so no array repeats an ID, plus int constants that give a slot inside
 * one specific array. There are no methods and no state besides static finals, so the only
 * contract is between each array and the constants named after it. A reader takes
 * array[ARRAY_INDEX_n] to reach the nth ID. The same ID can sit at different slots in different
 * arrays, so a constant is valid only with its own array. Inserting or removing an ID shifts every
 * later slot, so the constants must change with it, and the array name too when its first or last
 * ID changes.
 */
package app.ui.resources;

/**
 * Styleable attribute sets. Each array lists attribute resource IDs (named after its first and last ID),
 * and each *_INDEX_n constant is a position within the array it is named after.
 */
public final class ResourceIds {

    /**
     * Holds 29 IDs at positions 0 to 28 and has no index constants. It shares its first and last
     * ID with ATTRS_7F04004E_7F0403F3_SHORT, which is why that array needs its suffix, yet neither
     * array contains the other: 0x7f0400c7 is only in the short one. The field is final but the
     * array is not frozen. Any code holding the reference can overwrite an element, and because
     * every reader sees this one object, such a write shows up everywhere.
     */
    public static final int[] ATTRS_7F04004E_7F0403F3 = {
            0x7f04004e, 0x7f040055, 0x7f040056, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2, 0x7f0400f3,
            0x7f0400f4, 0x7f04011b, 0x7f04013d, 0x7f04013e, 0x7f04015a, 0x7f0401b9, 0x7f0401c0, 0x7f0401c8,
            0x7f0401c9, 0x7f0401cc, 0x7f0401dd, 0x7f0401f3, 0x7f040272, 0x7f0402cd, 0x7f040302, 0x7f040315,
            0x7f040316, 0x7f040375, 0x7f040378, 0x7f0403e6, 0x7f0403f3
    };

    /**
     * One-entry array, so position 0 is its only valid slot. The same ID is also the first entry
     * of ATTRS_010100B3_7F040254 and of ATTRS_010100B3_01010181.
     */
    public static final int[] ATTRS_010100B3 = {
            0x10100b3
    };

    /**
     * One-entry array. Its ID also sits at position 0 of ATTRS_0101013F_7F0400FB and at position
     * 11 of ATTRS_010100C4_7F040424.
     */
    public static final int[] ATTRS_0101013F = {
            0x101013f
    };

    /**
     * Zero-length array, the only one here that is not named after an ID. It has no valid
     * position: reading element 0 throws ArrayIndexOutOfBoundsException, and a loop over it runs
     * zero times.
     */
    public static final int[] ATTRS_EMPTY = {};

    /**
     * Six IDs at positions 0 to 5. Its name repeats the first and last ID of the 29-entry
     * ATTRS_7F04004E_7F0403F3, and only the suffix keeps the two field names apart. The contents
     * differ, so one cannot stand in for the other.
     */
    public static final int[] ATTRS_7F04004E_7F0403F3_SHORT = {
            0x7f04004e, 0x7f040055, 0x7f0400c7, 0x7f0401b9, 0x7f040378, 0x7f0403f3
    };

    /**
     * Two IDs, at positions 0 and 1, with no index constants.
     */
    public static final int[] ATTRS_7F040173_7F0401E5 = {
            0x7f040173, 0x7f0401e5
    };

    /**
     * Eight IDs, starting with 0x10100f2 at position 0. That same ID sits at position 1 of
     * ATTRS_010100D0_010100F3 and of ATTRS_01010002_0101014F.
     */
    public static final int[] ATTRS_010100F2_7F04034D = {
            0x10100f2, 0x7f040086, 0x7f040087, 0x7f040267, 0x7f040268, 0x7f0402c8, 0x7f04034b, 0x7f04034d
    };

    /**
     * Six IDs, equal element for element to ATTRS_0101011C_0101030D_COPY, but held in a different
     * array object. So == between the two is false while java.util.Arrays.equals is true, and a
     * write to one does not reach the other.
     */
    public static final int[] ATTRS_0101011C_0101030D = {
            0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
    };

    /**
     * Two IDs. Its last ID, 0x1010199, is the first of ATTRS_01010199_0101044B and the sole entry
     * of ATTRS_01010199.
     */
    public static final int[] ATTRS_010100D0_01010199 = {
            0x10100d0, 0x1010199
    };

    /**
     * Four IDs. The ID at position 0 here is at position 1 of ATTRS_010100D0_01010199, which shows
     * that a position means something only together with its array.
     */
    public static final int[] ATTRS_01010199_0101044B = {
            0x1010199, 0x1010449, 0x101044a, 0x101044b
    };

    /**
     * Eight IDs, and the index constants that follow cover every position from 0 to 7. Worked
     * example: ATTRS_010100D4_7F04036C[ATTRS_010100D4_7F04036C_INDEX_3] is 0x7f04015a, the fourth
     * entry.
     */
    public static final int[] ATTRS_010100D4_7F04036C = {
            0x10100d4, 0x101048f, 0x1010540, 0x7f04015a, 0x7f040174, 0x7f04025d, 0x7f04025e, 0x7f04036c
    };
    /**
     * Each constant's value equals its numeric suffix. Each is also a constant variable, so Java
     * copies the value into every class that reads it at compile time; a changed value reaches
     * callers only after they are recompiled.
     */
    public static final int ATTRS_010100D4_7F04036C_INDEX_0 = 0;
    public static final int ATTRS_010100D4_7F04036C_INDEX_1 = 1;
    public static final int ATTRS_010100D4_7F04036C_INDEX_2 = 2;
    public static final int ATTRS_010100D4_7F04036C_INDEX_3 = 3;
    public static final int ATTRS_010100D4_7F04036C_INDEX_4 = 4;
    public static final int ATTRS_010100D4_7F04036C_INDEX_5 = 5;
    public static final int ATTRS_010100D4_7F04036C_INDEX_6 = 6;
    public static final int ATTRS_010100D4_7F04036C_INDEX_7 = 7;

    /**
     * Four IDs with a gap in the sequence. 0x7f040368 is absent, so position 2 holds 0x7f040369
     * rather than the number that follows 0x7f040367.
     */
    public static final int[] ATTRS_7F040366_7F04036A = {
            0x7f040366, 0x7f040367, 0x7f040369, 0x7f04036a
    };

    /**
     * Two consecutive IDs, and both positions have a constant: INDEX_0 selects 0x7f040259 and
     * INDEX_1 selects 0x7f04025a.
     */
    public static final int[] ATTRS_7F040259_7F04025A = {
            0x7f040259, 0x7f04025a
    };
    public static final int ATTRS_7F040259_7F04025A_INDEX_0 = 0;
    public static final int ATTRS_7F040259_7F04025A_INDEX_1 = 1;

    /**
     * Four IDs: one starting with 0x0101 at position 0, then three starting with 0x7f04. In every
     * array that mixes the two, ascending numeric order puts the 0x0101 IDs first. All IDs shown
     * are positive ints, so signed comparison gives the same order.
     */
    public static final int[] ATTRS_01010119_7F0403E5 = {
            0x1010119, 0x7f04035b, 0x7f0403e4, 0x7f0403e5
    };

    /**
     * Four IDs at positions 0 to 3, with no index constants.
     */
    public static final int[] ATTRS_01010142_7F0403E2 = {
            0x1010142, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2
    };

    /**
     * Seven IDs, all starting with 0x0101. Only its first ID, 0x1010034, is shared with the five
     * other arrays named ATTRS_01010034_*.
     */
    public static final int[] ATTRS_01010034_01010393 = {
            0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
    };

    /**
     * 21 IDs at positions 0 to 20. It ends with the same ID as ATTRS_01010095_7F0403C4. The IDs
     * 0x7f0401a1, 0x7f0401aa, 0x7f0403a8 and 0x7f0403c4 sit at positions 15, 16, 19 and 20 here,
     * but at 12 to 15 in that array.
     */
    public static final int[] ATTRS_01010034_7F0403C4 = {
            0x1010034, 0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f040147, 0x7f040148,
            0x7f040149, 0x7f04014a, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04014f, 0x7f04018b, 0x7f0401a1,
            0x7f0401aa, 0x7f040211, 0x7f040260, 0x7f0403a8, 0x7f0403c4
    };

    /**
     * The largest table: 127 IDs at positions 0 to 126, two starting with 0x0101 followed by 125
     * starting with 0x7f04, with no index constants. The sequence skips values, for example
     * 0x7f040011 between 0x7f040010 and 0x7f040012. A position therefore cannot be worked out from
     * an ID by subtraction; it has to be found by scanning or by binary search, which the
     * ascending order allows.
     */
    public static final int[] ATTRS_01010057_7F040436 = {
            0x1010057, 0x10100ae, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
            0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040012,
            0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a,
            0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022,
            0x7f040023, 0x7f040024, 0x7f040028, 0x7f04002b, 0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f040046,
            0x7f04006e, 0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083, 0x7f040088, 0x7f040089,
            0x7f040098, 0x7f0400a3, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3, 0x7f0400d4,
            0x7f0400d5, 0x7f0400dc, 0x7f0400dd, 0x7f0400e3, 0x7f0400fe, 0x7f040133, 0x7f040138, 0x7f040139,
            0x7f04013f, 0x7f040141, 0x7f040152, 0x7f040153, 0x7f040156, 0x7f040157, 0x7f040159, 0x7f0401c8,
            0x7f0401d8, 0x7f040263, 0x7f040264, 0x7f040265, 0x7f040266, 0x7f040269, 0x7f04026a, 0x7f04026b,
            0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f0402e7, 0x7f0402e8,
            0x7f0402e9, 0x7f040301, 0x7f040303, 0x7f040319, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f040333,
            0x7f040336, 0x7f040338, 0x7f040339, 0x7f040358, 0x7f040359, 0x7f040384, 0x7f0403b3, 0x7f0403b5,
            0x7f0403b6, 0x7f0403b7, 0x7f0403b9, 0x7f0403ba, 0x7f0403bb, 0x7f0403bc, 0x7f0403bf, 0x7f0403c0,
            0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f040423, 0x7f04042d, 0x7f04042e, 0x7f04042f,
            0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436
    };

    /**
     * Seven IDs, with a constant for every position from 0 to 6.
     */
    public static final int[] ATTRS_7F04004F_7F040422 = {
            0x7f04004f, 0x7f04005b, 0x7f04005d, 0x7f0401ca, 0x7f0402a4, 0x7f0402d3, 0x7f040422
    };
    public static final int ATTRS_7F04004F_7F040422_INDEX_0 = 0;
    public static final int ATTRS_7F04004F_7F040422_INDEX_1 = 1;
    public static final int ATTRS_7F04004F_7F040422_INDEX_2 = 2;
    public static final int ATTRS_7F04004F_7F040422_INDEX_3 = 3;
    public static final int ATTRS_7F04004F_7F040422_INDEX_4 = 4;
    public static final int ATTRS_7F04004F_7F040422_INDEX_5 = 5;
    public static final int ATTRS_7F04004F_7F040422_INDEX_6 = 6;

    /**
     * Nine IDs: one starting with 0x0101, then eight starting with 0x7f04. There are no index
     * constants.
     */
    public static final int[] ATTRS_01010139_7F040404 = {
            0x1010139, 0x7f0401be, 0x7f0401e0, 0x7f0402b5, 0x7f040343, 0x7f040345, 0x7f0403ff, 0x7f040402,
            0x7f040404
    };

    /**
     * Eleven IDs, each with a constant. Its last three entries, 0x7f0402e1, 0x7f0402e3 and
     * 0x7f0402e4, make up ATTRS_7F0402E1_7F0402E4 on their own. They sit at positions 8, 9 and 10
     * here but at 0, 1 and 2 there, so INDEX_8 of this array and INDEX_0 of that one name the same
     * ID.
     */
    public static final int[] ATTRS_7F040059_7F0402E4 = {
            0x7f040059, 0x7f04015a, 0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040182, 0x7f040183, 0x7f0401c1,
            0x7f0402e1, 0x7f0402e3, 0x7f0402e4
    };
    public static final int ATTRS_7F040059_7F0402E4_INDEX_0 = 0;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_1 = 1;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_2 = 2;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_3 = 3;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_4 = 4;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_5 = 5;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_6 = 6;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_7 = 7;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_8 = 8;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_9 = 9;
    public static final int ATTRS_7F040059_7F0402E4_INDEX_10 = 10;

    /**
     * Twelve IDs, with constants for positions 0 to 11. The first two entries match the first two
     * of ATTRS_7F040059_7F0402E4, so INDEX_0 and INDEX_1 agree between the two arrays; from
     * position 2 on the arrays diverge.
     */
    public static final int[] ATTRS_7F040059_7F0402AC = {
            0x7f040059, 0x7f04015a, 0x7f0401eb, 0x7f0401ee, 0x7f0401f0, 0x7f0401f1, 0x7f0401f4, 0x7f040200,
            0x7f040201, 0x7f040202, 0x7f040210, 0x7f0402ac
    };
    public static final int ATTRS_7F040059_7F0402AC_INDEX_0 = 0;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_1 = 1;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_2 = 2;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_3 = 3;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_4 = 4;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_5 = 5;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_6 = 6;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_7 = 7;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_8 = 8;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_9 = 9;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_10 = 10;
    public static final int ATTRS_7F040059_7F0402AC_INDEX_11 = 11;

    /**
     * 13 IDs at positions 0 to 12. Constants cover positions 0 through 11; the last entry,
     * 0x7f04033f at position 12, has none.
     */
    public static final int[] ATTRS_01010440_7F04033F = {
            0x1010440, 0x7f040059, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f04006a,
            0x7f04006b, 0x7f04006c, 0x7f0401b3, 0x7f04033c, 0x7f04033f
    };
    public static final int ATTRS_01010440_7F04033F_INDEX_0 = 0;
    public static final int ATTRS_01010440_7F04033F_INDEX_1 = 1;
    public static final int ATTRS_01010440_7F04033F_INDEX_2 = 2;
    public static final int ATTRS_01010440_7F04033F_INDEX_3 = 3;
    public static final int ATTRS_01010440_7F04033F_INDEX_4 = 4;
    public static final int ATTRS_01010440_7F04033F_INDEX_5 = 5;
    public static final int ATTRS_01010440_7F04033F_INDEX_6 = 6;
    public static final int ATTRS_01010440_7F04033F_INDEX_7 = 7;
    public static final int ATTRS_01010440_7F04033F_INDEX_8 = 8;
    public static final int ATTRS_01010440_7F04033F_INDEX_9 = 9;
    public static final int ATTRS_01010440_7F04033F_INDEX_10 = 10;
    public static final int ATTRS_01010440_7F04033F_INDEX_11 = 11;

    /**
     * A single entry at position 0, with no constant.
     */
    public static final int[] ATTRS_7F040033 = {
            0x7f040033
    };

    /**
     * 13 IDs at positions 0 to 12, but only one index constant: INDEX_3, which selects 0x7f04008e.
     */
    public static final int[] ATTRS_0101013F_7F0400FB = {
            0x101013f, 0x1010140, 0x7f04008d, 0x7f04008e, 0x7f04008f, 0x7f040091, 0x7f040092, 0x7f040093,
            0x7f0400f5, 0x7f0400f6, 0x7f0400f8, 0x7f0400f9, 0x7f0400fb
    };
    public static final int ATTRS_0101013F_7F0400FB_INDEX_3 = 3;

    /**
     * 42 IDs at positions 0 to 41. Constants exist for 0 through 37 and 39 through 41 but not for
     * 38, which holds 0x7f04033f. Worked example: positions 0 to 6 hold the seven IDs starting
     * with 0x0101, so INDEX_7 is the first 0x7f04 slot, 0x7f04009c.
     */
    public static final int[] ATTRS_01010034_7F0403C5 = {
            0x1010034, 0x1010095, 0x1010098, 0x10100ab, 0x101011f, 0x101014f, 0x10101e5, 0x7f04009c,
            0x7f04009d, 0x7f0400a0, 0x7f0400a1, 0x7f0400a4, 0x7f0400a5, 0x7f0400a6, 0x7f0400a8, 0x7f0400a9,
            0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5,
            0x7f0400b7, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6,
            0x7f040167, 0x7f0401bf, 0x7f0401cd, 0x7f0401d2, 0x7f040327, 0x7f04033c, 0x7f04033f, 0x7f040347,
            0x7f0403c1, 0x7f0403c5
    };
    /**
     * Inserting an ID before position k would move every ID from k on one slot up, so every
     * constant from k through INDEX_41 would have to rise by one to stay with its ID.
     */
    public static final int ATTRS_01010034_7F0403C5_INDEX_0 = 0;
    public static final int ATTRS_01010034_7F0403C5_INDEX_1 = 1;
    public static final int ATTRS_01010034_7F0403C5_INDEX_2 = 2;
    public static final int ATTRS_01010034_7F0403C5_INDEX_3 = 3;
    public static final int ATTRS_01010034_7F0403C5_INDEX_4 = 4;
    public static final int ATTRS_01010034_7F0403C5_INDEX_5 = 5;
    public static final int ATTRS_01010034_7F0403C5_INDEX_6 = 6;
    public static final int ATTRS_01010034_7F0403C5_INDEX_7 = 7;
    public static final int ATTRS_01010034_7F0403C5_INDEX_8 = 8;
    public static final int ATTRS_01010034_7F0403C5_INDEX_9 = 9;
    public static final int ATTRS_01010034_7F0403C5_INDEX_10 = 10;
    public static final int ATTRS_01010034_7F0403C5_INDEX_11 = 11;
    public static final int ATTRS_01010034_7F0403C5_INDEX_12 = 12;
    public static final int ATTRS_01010034_7F0403C5_INDEX_13 = 13;
    public static final int ATTRS_01010034_7F0403C5_INDEX_14 = 14;
    public static final int ATTRS_01010034_7F0403C5_INDEX_15 = 15;
    public static final int ATTRS_01010034_7F0403C5_INDEX_16 = 16;
    public static final int ATTRS_01010034_7F0403C5_INDEX_17 = 17;
    public static final int ATTRS_01010034_7F0403C5_INDEX_18 = 18;
    public static final int ATTRS_01010034_7F0403C5_INDEX_19 = 19;
    public static final int ATTRS_01010034_7F0403C5_INDEX_20 = 20;
    public static final int ATTRS_01010034_7F0403C5_INDEX_21 = 21;
    public static final int ATTRS_01010034_7F0403C5_INDEX_22 = 22;
    public static final int ATTRS_01010034_7F0403C5_INDEX_23 = 23;
    public static final int ATTRS_01010034_7F0403C5_INDEX_24 = 24;
    public static final int ATTRS_01010034_7F0403C5_INDEX_25 = 25;
    public static final int ATTRS_01010034_7F0403C5_INDEX_26 = 26;
    public static final int ATTRS_01010034_7F0403C5_INDEX_27 = 27;
    public static final int ATTRS_01010034_7F0403C5_INDEX_28 = 28;
    public static final int ATTRS_01010034_7F0403C5_INDEX_29 = 29;
    public static final int ATTRS_01010034_7F0403C5_INDEX_30 = 30;
    public static final int ATTRS_01010034_7F0403C5_INDEX_31 = 31;
    public static final int ATTRS_01010034_7F0403C5_INDEX_32 = 32;
    public static final int ATTRS_01010034_7F0403C5_INDEX_33 = 33;
    public static final int ATTRS_01010034_7F0403C5_INDEX_34 = 34;
    public static final int ATTRS_01010034_7F0403C5_INDEX_35 = 35;
    public static final int ATTRS_01010034_7F0403C5_INDEX_36 = 36;
    public static final int ATTRS_01010034_7F0403C5_INDEX_37 = 37;
    public static final int ATTRS_01010034_7F0403C5_INDEX_39 = 39;
    public static final int ATTRS_01010034_7F0403C5_INDEX_40 = 40;
    public static final int ATTRS_01010034_7F0403C5_INDEX_41 = 41;

    /**
     * Seven IDs, with constants 0 through 6. It ends with 0x7f040350, as ATTRS_7F04009A_7F040350
     * does. Both contain 0x7f04033a, at position 4 here and at position 1 there.
     */
    public static final int[] ATTRS_7F04009B_7F040350 = {
            0x7f04009b, 0x7f0400af, 0x7f0400b0, 0x7f0400b1, 0x7f04033a, 0x7f04034e, 0x7f040350
    };
    public static final int ATTRS_7F04009B_7F040350_INDEX_0 = 0;
    public static final int ATTRS_7F04009B_7F040350_INDEX_1 = 1;
    public static final int ATTRS_7F04009B_7F040350_INDEX_2 = 2;
    public static final int ATTRS_7F04009B_7F040350_INDEX_3 = 3;
    public static final int ATTRS_7F04009B_7F040350_INDEX_4 = 4;
    public static final int ATTRS_7F04009B_7F040350_INDEX_5 = 5;
    public static final int ATTRS_7F04009B_7F040350_INDEX_6 = 6;

    /**
     * Three IDs. 0x7f0401e2, which falls numerically between the first two, is not here; it is in
     * ATTRS_7F0401DB_7F0401E2.
     */
    public static final int[] ATTRS_7F0401E1_7F0401E4 = {
            0x7f0401e1, 0x7f0401e3, 0x7f0401e4
    };

    /**
     * Two IDs, with a constant for each position.
     */
    public static final int[] ATTRS_7F0400BC_7F0400BF = {
            0x7f0400bc, 0x7f0400bf
    };
    public static final int ATTRS_7F0400BC_7F0400BF_INDEX_0 = 0;
    public static final int ATTRS_7F0400BC_7F0400BF_INDEX_1 = 1;

    /**
     * Three IDs, each with a constant. The middle one, 0x7f04029c, is also the sole entry of
     * ATTRS_7F04029C, where its constant is INDEX_0 instead of INDEX_1.
     */
    public static final int[] ATTRS_7F0400BD_7F04033B = {
            0x7f0400bd, 0x7f04029c, 0x7f04033b
    };
    public static final int ATTRS_7F0400BD_7F04033B_INDEX_0 = 0;
    public static final int ATTRS_7F0400BD_7F04033B_INDEX_1 = 1;
    public static final int ATTRS_7F0400BD_7F04033B_INDEX_2 = 2;

    /**
     * 17 IDs, with a constant for every position from 0 to 16. The run from 0x7f040176 to
     * 0x7f04017c fills positions 3 to 9 without gaps.
     */
    public static final int[] ATTRS_7F0400CB_7F0403F4 = {
            0x7f0400cb, 0x7f0400cc, 0x7f0400fc, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a,
            0x7f04017b, 0x7f04017c, 0x7f0402a7, 0x7f04032d, 0x7f04032f, 0x7f04036d, 0x7f0403e6, 0x7f0403e7,
            0x7f0403f4
    };
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_0 = 0;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_1 = 1;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_2 = 2;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_3 = 3;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_4 = 4;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_5 = 5;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_6 = 6;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_7 = 7;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_8 = 8;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_9 = 9;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_10 = 10;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_11 = 11;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_12 = 12;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_13 = 13;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_14 = 14;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_15 = 15;
    public static final int ATTRS_7F0400CB_7F0403F4_INDEX_16 = 16;

    /**
     * Two consecutive IDs, each with a constant.
     */
    public static final int[] ATTRS_7F04021A_7F04021B = {
            0x7f04021a, 0x7f04021b
    };
    public static final int ATTRS_7F04021A_7F04021B_INDEX_0 = 0;
    public static final int ATTRS_7F04021A_7F04021B_INDEX_1 = 1;

    /**
     * Three IDs. 0x10101a5 at position 0 is also the first entry of ATTRS_010101A5_01010514.
     */
    public static final int[] ATTRS_010101A5_7F040034 = {
            0x10101a5, 0x101031f, 0x7f040034
    };

    /**
     * Four IDs at positions 0 to 3. 0x7f04008a, at position 2 here, is at position 0 of both
     * ATTRS_7F04008A_7F040414 arrays.
     */
    public static final int[] ATTRS_01010107_7F04008B = {
            0x1010107, 0x7f040084, 0x7f04008a, 0x7f04008b
    };

    /**
     * 110 IDs at positions 0 to 109, with no index constants. It closely tracks
     * ATTRS_010100C4_7F04040A. That array has three IDs this one lacks (0x10101b5, 0x10101b6 and
     * 0x7f04012c) and lacks this one's last ID, 0x7f040424, so 110 − 1 + 3 gives its 112 entries.
     * Positions agree between the two only for 0 to 12.
     */
    public static final int[] ATTRS_010100C4_7F040424 = {
            0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9,
            0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x101031f, 0x1010320, 0x1010321,
            0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328, 0x10103b5,
            0x10103b6, 0x10103fa, 0x1010440, 0x7f040038, 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040095,
            0x7f0400ea, 0x7f0400eb, 0x7f040146, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191,
            0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199,
            0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f04021f, 0x7f040220, 0x7f040221,
            0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229,
            0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231,
            0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239,
            0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241,
            0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 0x7f04024a,
            0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 0x7f0402c2,
            0x7f0402c3, 0x7f0402ef, 0x7f0402f7, 0x7f040408, 0x7f04040a, 0x7f040424
    };

    /**
     * 91 IDs at positions 0 to 90. It shares its first ID and many IDs between 0x7f04018d and
     * 0x7f040251 with ATTRS_010100C4_7F040424. The two already differ at position 1 (0x10100d5
     * here, 0x10100d0 there), so no later slot number carries over from one to the other.
     */
    public static final int[] ATTRS_010100C4_7F040255 = {
            0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100dc, 0x101011f,
            0x1010120, 0x101013f, 0x1010140, 0x10103b3, 0x10103b4, 0x1010440, 0x7f04005f, 0x7f040060,
            0x7f040061, 0x7f040095, 0x7f0400e7, 0x7f0400ea, 0x7f0400eb, 0x7f04018d, 0x7f04018e, 0x7f04018f,
            0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196, 0x7f040197,
            0x7f040198, 0x7f040199, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f040214,
            0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226,
            0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e,
            0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236,
            0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e,
            0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246,
            0x7f040247, 0x7f040248, 0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f,
            0x7f040250, 0x7f040251, 0x7f040255
    };

    /**
     * Two IDs, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F0400ED_7F0402FB = {
            0x7f0400ed, 0x7f0402fb
    };

    /**
     * 112 IDs at positions 0 to 111, the second largest table, with no index constants. It ends
     * with 0x7f04040a, which is also the last entry of ATTRS_0101031F_7F04040A and sits at
     * position 15 of ATTRS_0101031F_7F04042B.
     */
    public static final int[] ATTRS_010100C4_7F04040A = {
            0x10100c4, 0x10100d0, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9,
            0x10100fa, 0x101011f, 0x1010120, 0x101013f, 0x1010140, 0x10101b5, 0x10101b6, 0x101031f,
            0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327,
            0x1010328, 0x10103b5, 0x10103b6, 0x10103fa, 0x1010440, 0x7f040038, 0x7f04005f, 0x7f040060,
            0x7f040061, 0x7f040095, 0x7f0400ea, 0x7f0400eb, 0x7f04012c, 0x7f040146, 0x7f04018d, 0x7f04018e,
            0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196,
            0x7f040197, 0x7f040198, 0x7f040199, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f,
            0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226,
            0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e,
            0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236,
            0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e,
            0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246,
            0x7f040247, 0x7f040248, 0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f,
            0x7f040250, 0x7f040251, 0x7f0402c2, 0x7f0402c3, 0x7f0402ef, 0x7f0402f7, 0x7f040408, 0x7f04040a
    };

    /**
     * Two IDs, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F04020D_7F04036B = {
            0x7f04020d, 0x7f04036b
    };

    /**
     * Seven IDs. 0x10100b3 at position 0 is also the sole entry of ATTRS_010100B3.
     */
    public static final int[] ATTRS_010100B3_7F040254 = {
            0x10100b3, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f040249, 0x7f040253, 0x7f040254
    };

    /**
     * Nine IDs. 0x7f04011b is missing from the run 0x7f040115 to 0x7f04011d, so position 7 holds
     * 0x7f04011c and position 8 holds 0x7f04011d.
     */
    public static final int[] ATTRS_7F040045_7F04011D = {
            0x7f040045, 0x7f040115, 0x7f040116, 0x7f040117, 0x7f040118, 0x7f040119, 0x7f04011a, 0x7f04011c,
            0x7f04011d
    };

    /**
     * Eight IDs at positions 0 to 7, with no constants.
     */
    public static final int[] ATTRS_7F040043_7F0403D4 = {
            0x7f040043, 0x7f040044, 0x7f04005e, 0x7f0400ce, 0x7f04014b, 0x7f0401b2, 0x7f040357, 0x7f0403d4
    };

    /**
     * Six IDs. 0x7f04015a, at position 1 here, also sits at position 3 of ATTRS_010100D4_7F04036C,
     * at 4 of ATTRS_0101000E_7F040412 and at 6 of ATTRS_0101011F_7F0402A2.
     */
    public static final int[] ATTRS_7F0400CA_7F04034C = {
            0x7f0400ca, 0x7f04015a, 0x7f04017d, 0x7f0401bf, 0x7f040347, 0x7f04034c
    };

    /**
     * Two IDs with constants. Its first ID is also the whole of ATTRS_7F040062, and both arrays
     * place it at INDEX_0, so here the two constants happen to agree.
     */
    public static final int[] ATTRS_7F040062_7F040063 = {
            0x7f040062, 0x7f040063
    };
    public static final int ATTRS_7F040062_7F040063_INDEX_0 = 0;
    public static final int ATTRS_7F040062_7F040063_INDEX_1 = 1;

    /**
     * 17 IDs at positions 0 to 16. Constants exist for 0 through 12, 15 and 16. Positions 13 and
     * 14, which hold 0x7f04033c and 0x7f04033f, have none.
     */
    public static final int[] ATTRS_0101000E_7F040412 = {
            0x101000e, 0x7f040059, 0x7f04005a, 0x7f04006d, 0x7f04015a, 0x7f040167, 0x7f040184, 0x7f040185,
            0x7f0401bf, 0x7f0401cb, 0x7f0402a6, 0x7f040312, 0x7f040327, 0x7f04033c, 0x7f04033f, 0x7f040347,
            0x7f040412
    };
    public static final int ATTRS_0101000E_7F040412_INDEX_0 = 0;
    public static final int ATTRS_0101000E_7F040412_INDEX_1 = 1;
    public static final int ATTRS_0101000E_7F040412_INDEX_2 = 2;
    public static final int ATTRS_0101000E_7F040412_INDEX_3 = 3;
    public static final int ATTRS_0101000E_7F040412_INDEX_4 = 4;
    public static final int ATTRS_0101000E_7F040412_INDEX_5 = 5;
    public static final int ATTRS_0101000E_7F040412_INDEX_6 = 6;
    public static final int ATTRS_0101000E_7F040412_INDEX_7 = 7;
    public static final int ATTRS_0101000E_7F040412_INDEX_8 = 8;
    public static final int ATTRS_0101000E_7F040412_INDEX_9 = 9;
    public static final int ATTRS_0101000E_7F040412_INDEX_10 = 10;
    public static final int ATTRS_0101000E_7F040412_INDEX_11 = 11;
    public static final int ATTRS_0101000E_7F040412_INDEX_12 = 12;
    public static final int ATTRS_0101000E_7F040412_INDEX_15 = 15;
    public static final int ATTRS_0101000E_7F040412_INDEX_16 = 16;

    /**
     * One ID, so INDEX_0 is its only valid constant.
     */
    public static final int[] ATTRS_7F040062 = {
            0x7f040062
    };
    public static final int ATTRS_7F040062_INDEX_0 = 0;

    /**
     * Two IDs, each with a constant.
     */
    public static final int[] ATTRS_7F0401FC_7F040261 = {
            0x7f0401fc, 0x7f040261
    };
    public static final int ATTRS_7F0401FC_7F040261_INDEX_0 = 0;
    public static final int ATTRS_7F0401FC_7F040261_INDEX_1 = 1;

    /**
     * Seven consecutive IDs, 0x7f0401a2 to 0x7f0401a8, so position p holds 0x7f0401a2 + p;
     * position 4, for example, holds 0x7f0401a6. This arithmetic works only in arrays without
     * gaps, like this one.
     */
    public static final int[] ATTRS_7F0401A2_7F0401A8 = {
            0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8
    };

    /**
     * Ten IDs, five from each prefix. The 0x7f04 part begins at position 5 with 0x7f0401a0.
     */
    public static final int[] ATTRS_01010532_7F04040F = {
            0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0401a0, 0x7f0401a9, 0x7f0401aa,
            0x7f0401ab, 0x7f04040f
    };

    /**
     * Three IDs, each with a constant. INDEX_2 is the only slot whose ID starts with 0x7f04.
     */
    public static final int[] ATTRS_01010109_7F0401AC = {
            0x1010109, 0x1010200, 0x7f0401ac
    };
    public static final int ATTRS_01010109_7F0401AC_INDEX_0 = 0;
    public static final int ATTRS_01010109_7F0401AC_INDEX_1 = 1;
    public static final int ATTRS_01010109_7F0401AC_INDEX_2 = 2;

    /**
     * Twelve IDs, all starting with 0x0101, with no constants.
     */
    public static final int[] ATTRS_0101019D_01010513 = {
            0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b,
            0x1010510, 0x1010511, 0x1010512, 0x1010513
    };

    /**
     * Two IDs, 0x10101a5 and 0x1010514. The first is also the first entry of
     * ATTRS_010101A5_7F040034.
     */
    public static final int[] ATTRS_010101A5_01010514 = {
            0x10101a5, 0x1010514
    };

    /**
     * Nine IDs at positions 0 to 8, with no constants.
     */
    public static final int[] ATTRS_7F040036_7F040426 = {
            0x7f040036, 0x7f04007e, 0x7f0400fd, 0x7f040112, 0x7f0402df, 0x7f040328, 0x7f040329, 0x7f04032c,
            0x7f040426
    };

    /**
     * Three IDs, with constants 0 to 2. The same three IDs close ATTRS_7F040059_7F0402E4, at
     * positions 8 to 10 there.
     */
    public static final int[] ATTRS_7F0402E1_7F0402E4 = {
            0x7f0402e1, 0x7f0402e3, 0x7f0402e4
    };
    public static final int ATTRS_7F0402E1_7F0402E4_INDEX_0 = 0;
    public static final int ATTRS_7F0402E1_7F0402E4_INDEX_1 = 1;
    public static final int ATTRS_7F0402E1_7F0402E4_INDEX_2 = 2;

    /**
     * 18 IDs at positions 0 to 17: twelve starting with 0x0101, then six starting with 0x7f04. Its
     * first twelve entries are ATTRS_01010320_01010440 with 0x101031f in front, so every ID of
     * that array sits one slot later here; for example, 0x1010440 is at position 10 there and 11
     * here.
     */
    public static final int[] ATTRS_0101031F_7F04040A = {
            0x101031f, 0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326,
            0x1010327, 0x1010328, 0x10103fa, 0x1010440, 0x7f040114, 0x7f0401b1, 0x7f0402c2, 0x7f0402c4,
            0x7f040408, 0x7f04040a
    };

    /**
     * 20 IDs at positions 0 to 19. Compared with ATTRS_0101031F_7F04040A, it leaves out 0x1010320
     * and 0x1010321 and adds four IDs at the end. The shared ID 0x7f040114 therefore moves from
     * position 12 there to position 10 here.
     */
    public static final int[] ATTRS_0101031F_7F04042B = {
            0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328,
            0x10103fa, 0x1010440, 0x7f040114, 0x7f0401b1, 0x7f0402c2, 0x7f0402c4, 0x7f040408, 0x7f04040a,
            0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b
    };

    /**
     * Twelve IDs. Several of them, such as 0x7f040114, 0x7f0401b1 and 0x7f040408, also appear in
     * the ATTRS_0101031F_* arrays, at other positions.
     */
    public static final int[] ATTRS_7F040114_7F040408 = {
            0x7f040114, 0x7f040146, 0x7f0401b1, 0x7f040207, 0x7f0402c4, 0x7f0402ef, 0x7f0402f1, 0x7f0402f2,
            0x7f0402f3, 0x7f0402f4, 0x7f040351, 0x7f040408
    };

    /**
     * 20 IDs. It matches ATTRS_0101031F_7F04042B in the first 16 positions and differs only in the
     * last four, which start at 0x7f040427 here and at 0x7f040428 there. So 0x7f040428 sits at
     * position 17 here but at 16 there.
     */
    public static final int[] ATTRS_0101031F_7F04042A = {
            0x101031f, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327, 0x1010328,
            0x10103fa, 0x1010440, 0x7f040114, 0x7f0401b1, 0x7f0402c2, 0x7f0402c4, 0x7f040408, 0x7f04040a,
            0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a
    };

    /**
     * Ten IDs at positions 0 to 9, with no constants.
     */
    public static final int[] ATTRS_7F0401B1_7F04040E = {
            0x7f0401b1, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 0x7f0402d5, 0x7f0402d7, 0x7f0402d8, 0x7f04040c,
            0x7f04040d, 0x7f04040e
    };

    /**
     * 68 IDs at positions 0 to 67. Its long run from 0x7f04021f to 0x7f040251 skips 0x7f04023e and
     * 0x7f040249, so counting positions by ID difference inside that run would give wrong slots.
     */
    public static final int[] ATTRS_010100C4_7F0402B8 = {
            0x10100c4, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x10103b5,
            0x10103b6, 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040095, 0x7f0400ea, 0x7f0400eb, 0x7f04021f,
            0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227,
            0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f,
            0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237,
            0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023f, 0x7f040240,
            0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248,
            0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251,
            0x7f0402a5, 0x7f0402a9, 0x7f0402b4, 0x7f0402b8
    };

    /**
     * Nine IDs. 0x10100c4 is the first ID of several arrays here, but in this one it sits at
     * position 1.
     */
    public static final int[] ATTRS_010100AF_7F040346 = {
            0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f04013e, 0x7f040140, 0x7f0402ab,
            0x7f040346
    };

    /**
     * Four IDs, all starting with 0x0101.
     */
    public static final int[] ATTRS_010100B3_01010181 = {
            0x10100b3, 0x10100f4, 0x10100f5, 0x1010181
    };

    /**
     * Two IDs, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F0401DB_7F0401E2 = {
            0x7f0401db, 0x7f0401e2
    };

    /**
     * Two IDs, at positions 0 and 1, both starting with 0x0101.
     */
    public static final int[] ATTRS_010102AC_010102AD = {
            0x10102ac, 0x10102ad
    };

    /**
     * Four consecutive IDs, 0x7f040050 to 0x7f040053, so position p holds 0x7f040050 + p.
     */
    public static final int[] ATTRS_7F040050_7F040053 = {
            0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053
    };

    /**
     * Five consecutive IDs; for example, position 3 holds 0x7f040285 + 3 = 0x7f040288.
     */
    public static final int[] ATTRS_7F040285_7F040289 = {
            0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 0x7f040289
    };

    /**
     * One ID, with its own INDEX_0. The same ID sits at position 2 of ATTRS_010100DA_7F040425, so
     * this array's INDEX_0 does not locate it there.
     */
    public static final int[] ATTRS_01010220 = {
            0x1010220
    };
    public static final int ATTRS_01010220_INDEX_0 = 0;

    /**
     * 21 IDs at positions 0 to 20. Constants exist for 0 through 16, 19 and 20; positions 17 and
     * 18, which hold 0x7f04033c and 0x7f04033f, have none. Positions 1 to 4 hold the consecutive
     * IDs 0x10101b7 to 0x10101ba, the same four that fill positions 0 to 3 of
     * ATTRS_010101B7_7F040202.
     */
    public static final int[] ATTRS_010100D4_7F040371 = {
            0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x10101e5, 0x7f040059, 0x7f04005a,
            0x7f040105, 0x7f04015a, 0x7f0401cc, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0, 0x7f0401d3, 0x7f0401d4,
            0x7f040327, 0x7f04033c, 0x7f04033f, 0x7f04036f, 0x7f040371
    };
    public static final int ATTRS_010100D4_7F040371_INDEX_0 = 0;
    public static final int ATTRS_010100D4_7F040371_INDEX_1 = 1;
    public static final int ATTRS_010100D4_7F040371_INDEX_2 = 2;
    public static final int ATTRS_010100D4_7F040371_INDEX_3 = 3;
    public static final int ATTRS_010100D4_7F040371_INDEX_4 = 4;
    public static final int ATTRS_010100D4_7F040371_INDEX_5 = 5;
    public static final int ATTRS_010100D4_7F040371_INDEX_6 = 6;
    public static final int ATTRS_010100D4_7F040371_INDEX_7 = 7;
    public static final int ATTRS_010100D4_7F040371_INDEX_8 = 8;
    public static final int ATTRS_010100D4_7F040371_INDEX_9 = 9;
    public static final int ATTRS_010100D4_7F040371_INDEX_10 = 10;
    public static final int ATTRS_010100D4_7F040371_INDEX_11 = 11;
    public static final int ATTRS_010100D4_7F040371_INDEX_12 = 12;
    public static final int ATTRS_010100D4_7F040371_INDEX_13 = 13;
    public static final int ATTRS_010100D4_7F040371_INDEX_14 = 14;
    public static final int ATTRS_010100D4_7F040371_INDEX_15 = 15;
    public static final int ATTRS_010100D4_7F040371_INDEX_16 = 16;
    public static final int ATTRS_010100D4_7F040371_INDEX_19 = 19;
    public static final int ATTRS_010100D4_7F040371_INDEX_20 = 20;

    /**
     * Three IDs, each with a constant.
     */
    public static final int[] ATTRS_7F04009A_7F040350 = {
            0x7f04009a, 0x7f04033a, 0x7f040350
    };
    public static final int ATTRS_7F04009A_7F040350_INDEX_0 = 0;
    public static final int ATTRS_7F04009A_7F040350_INDEX_1 = 1;
    public static final int ATTRS_7F04009A_7F040350_INDEX_2 = 2;

    /**
     * Ten IDs at positions 0 to 9. Constants exist for 1 to 4 and 6 to 9, but not for 0 or 5,
     * which hold 0x101020d and 0x7f0402d1.
     */
    public static final int[] ATTRS_0101020D_7F040439 = {
            0x101020d, 0x7f040120, 0x7f040121, 0x7f040122, 0x7f040123, 0x7f0402d1, 0x7f04031a, 0x7f040437,
            0x7f040438, 0x7f040439
    };
    public static final int ATTRS_0101020D_7F040439_INDEX_1 = 1;
    public static final int ATTRS_0101020D_7F040439_INDEX_2 = 2;
    public static final int ATTRS_0101020D_7F040439_INDEX_3 = 3;
    public static final int ATTRS_0101020D_7F040439_INDEX_4 = 4;
    public static final int ATTRS_0101020D_7F040439_INDEX_6 = 6;
    public static final int ATTRS_0101020D_7F040439_INDEX_7 = 7;
    public static final int ATTRS_0101020D_7F040439_INDEX_8 = 8;
    public static final int ATTRS_0101020D_7F040439_INDEX_9 = 9;

    /**
     * Ten IDs, with a constant for every position from 0 to 9. Its first four IDs sit one slot
     * later in ATTRS_010100D4_7F040371.
     */
    public static final int[] ATTRS_010101B7_7F040202 = {
            0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba, 0x7f0401ec, 0x7f0401f5, 0x7f0401f6, 0x7f0401fd,
            0x7f0401fe, 0x7f040202
    };
    public static final int ATTRS_010101B7_7F040202_INDEX_0 = 0;
    public static final int ATTRS_010101B7_7F040202_INDEX_1 = 1;
    public static final int ATTRS_010101B7_7F040202_INDEX_2 = 2;
    public static final int ATTRS_010101B7_7F040202_INDEX_3 = 3;
    public static final int ATTRS_010101B7_7F040202_INDEX_4 = 4;
    public static final int ATTRS_010101B7_7F040202_INDEX_5 = 5;
    public static final int ATTRS_010101B7_7F040202_INDEX_6 = 6;
    public static final int ATTRS_010101B7_7F040202_INDEX_7 = 7;
    public static final int ATTRS_010101B7_7F040202_INDEX_8 = 8;
    public static final int ATTRS_010101B7_7F040202_INDEX_9 = 9;

    /**
     * Twelve IDs at positions 0 to 11. Constants cover 0 through 6, 10 and 11. Positions 7, 8 and
     * 9, which hold 0x7f04033c, 0x7f04033f and 0x7f040368, have none.
     */
    public static final int[] ATTRS_010101E5_7F040371 = {
            0x10101e5, 0x7f040090, 0x7f04009c, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f040327, 0x7f04033c,
            0x7f04033f, 0x7f040368, 0x7f04036f, 0x7f040371
    };
    public static final int ATTRS_010101E5_7F040371_INDEX_0 = 0;
    public static final int ATTRS_010101E5_7F040371_INDEX_1 = 1;
    public static final int ATTRS_010101E5_7F040371_INDEX_2 = 2;
    public static final int ATTRS_010101E5_7F040371_INDEX_3 = 3;
    public static final int ATTRS_010101E5_7F040371_INDEX_4 = 4;
    public static final int ATTRS_010101E5_7F040371_INDEX_5 = 5;
    public static final int ATTRS_010101E5_7F040371_INDEX_6 = 6;
    public static final int ATTRS_010101E5_7F040371_INDEX_10 = 10;
    public static final int ATTRS_010101E5_7F040371_INDEX_11 = 11;

    /**
     * Two IDs, each with a constant. ATTRS_7F04008A_7F040414_COPY holds the same two values in the
     * same order.
     */
    public static final int[] ATTRS_7F04008A_7F040414 = {
            0x7f04008a, 0x7f040414
    };
    public static final int ATTRS_7F04008A_7F040414_INDEX_0 = 0;
    public static final int ATTRS_7F04008A_7F040414_INDEX_1 = 1;

    /**
     * A separate array object with the same contents as ATTRS_7F04008A_7F040414, and its own
     * constants with the same values. Reads through either array give the same IDs, but == between
     * the two arrays is false, and a write to one leaves the other unchanged.
     */
    public static final int[] ATTRS_7F04008A_7F040414_COPY = {
            0x7f04008a, 0x7f040414
    };
    public static final int ATTRS_7F04008A_7F040414_COPY_INDEX_0 = 0;
    public static final int ATTRS_7F04008A_7F040414_COPY_INDEX_1 = 1;

    /**
     * Two IDs, 0x7f04033c and 0x7f04033f, with constants 0 and 1. In each larger array shown that
     * contains this pair, the two sit side by side, but at differing positions, such as 13 and 14
     * in ATTRS_0101000E_7F040412.
     */
    public static final int[] ATTRS_7F04033C_7F04033F = {
            0x7f04033c, 0x7f04033f
    };
    public static final int ATTRS_7F04033C_7F04033F_INDEX_0 = 0;
    public static final int ATTRS_7F04033C_7F04033F_INDEX_1 = 1;

    /**
     * Three IDs, each with a constant. It shares positions 1 and 2 (0x101057f and 0x7f040260) with
     * ATTRS_01010034_7F040260 and differs only at position 0, so INDEX_1 and INDEX_2 name the same
     * IDs in both arrays.
     */
    public static final int[] ATTRS_010104B6_7F040260 = {
            0x10104b6, 0x101057f, 0x7f040260
    };
    public static final int ATTRS_010104B6_7F040260_INDEX_0 = 0;
    public static final int ATTRS_010104B6_7F040260_INDEX_1 = 1;
    public static final int ATTRS_010104B6_7F040260_INDEX_2 = 2;

    /**
     * Three IDs, with constants 0 to 2. Position 0 holds 0x1010034, which is also the first ID of
     * five other arrays here.
     */
    public static final int[] ATTRS_01010034_7F040260 = {
            0x1010034, 0x101057f, 0x7f040260
    };
    public static final int ATTRS_01010034_7F040260_INDEX_0 = 0;
    public static final int ATTRS_01010034_7F040260_INDEX_1 = 1;
    public static final int ATTRS_01010034_7F040260_INDEX_2 = 2;

    /**
     * Two IDs, at positions 0 and 1.
     */
    public static final int[] ATTRS_7F0400BE_7F04020C = {
            0x7f0400be, 0x7f04020c
    };

    /**
     * One ID, with INDEX_0 as its only constant.
     */
    public static final int[] ATTRS_7F0402CC = {
            0x7f0402cc
    };
    public static final int ATTRS_7F0402CC_INDEX_0 = 0;

    /**
     * Six IDs. All except the last, 0x10101e0, also appear in ATTRS_01010002_7F0403FA, but at
     * positions 1, 2, 4, 5 and 6 there rather than 0 to 4.
     */
    public static final int[] ATTRS_0101000E_010101E0 = {
            0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
    };

    /**
     * 23 IDs at positions 0 to 22: thirteen starting with 0x0101, then ten starting with 0x7f04.
     * There are no constants.
     */
    public static final int[] ATTRS_01010002_7F0403FA = {
            0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1,
            0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f040011, 0x7f040025, 0x7f040027,
            0x7f040035, 0x7f0400ee, 0x7f0401d3, 0x7f0401d4, 0x7f0402d4, 0x7f040344, 0x7f0403fa
    };

    /**
     * Nine IDs. Positions 1 to 6 hold the consecutive IDs 0x101012c to 0x1010131.
     */
    public static final int[] ATTRS_010100AE_7F040373 = {
            0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f040311,
            0x7f040373
    };

    /**
     * Six consecutive IDs, 0x7f0402b9 to 0x7f0402be, so position p holds 0x7f0402b9 + p.
     */
    public static final int[] ATTRS_7F0402B9_7F0402BE = {
            0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be
    };

    /**
     * Six IDs at positions 0 to 5, with no constants.
     */
    public static final int[] ATTRS_7F040038_7F040408 = {
            0x7f040038, 0x7f040146, 0x7f0402c1, 0x7f0402c3, 0x7f0402ef, 0x7f040408
    };

    public static final int[] ATTRS_7F0402D6_7F0402D9 = {
            0x7f0402d6, 0x7f0402d9
    };

    /**
     * Six IDs at positions 0 to 5, with no constants.
     */
    public static final int[] ATTRS_7F040040_7F040348 = {
            0x7f040040, 0x7f040113, 0x7f040214, 0x7f0402bf, 0x7f0402c2, 0x7f040348
    };

    public static final int[] ATTRS_7F040124_7F040215 = {
            0x7f040124, 0x7f040215
    };

    public static final int[] ATTRS_7F0403A5_7F0403A7 = {
            0x7f0403a5, 0x7f0403a6, 0x7f0403a7
    };

    /**
     * 23 IDs, ending with the 0x7f04033c and 0x7f04033f pair at positions 21 and 22. It shares
     * 0x7f0401eb and 0x7f0402ac with ATTRS_7F040059_7F0402AC; here they sit at positions 5 and 20.
     */
    public static final int[] ATTRS_010100D4_7F04033F = {
            0x10100d4, 0x10100dd, 0x101011f, 0x7f04015a, 0x7f0401b8, 0x7f0401eb, 0x7f0401ed, 0x7f0401ef,
            0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9,
            0x7f0401fa, 0x7f0401fb, 0x7f0401ff, 0x7f040202, 0x7f0402ac, 0x7f04033c, 0x7f04033f
    };

    public static final int[] ATTRS_7F0400BB_7F0403A3 = {
            0x7f0400bb, 0x7f0403a3
    };

    /**
     * Twelve IDs, with three consecutive IDs at each end: 0x7f040142 to 0x7f040144 at positions 0
     * to 2, and 0x7f0403fb to 0x7f0403fd at positions 9 to 11.
     */
    public static final int[] ATTRS_7F040142_7F0403FD = {
            0x7f040142, 0x7f040143, 0x7f040144, 0x7f04025f, 0x7f0402a1, 0x7f0402a8, 0x7f0402c7, 0x7f0402d0,
            0x7f0402da, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd
    };

    public static final int[] ATTRS_01010176_7F0402DE = {
            0x1010176, 0x10102c9, 0x7f0402de
    };

    /**
     * One ID at position 0, with no constant.
     */
    public static final int[] ATTRS_7F040365 = {
            0x7f040365
    };

    /**
     * Five IDs. Its last ID, 0x7f040424, is also the last entry of ATTRS_010100C4_7F040424.
     */
    public static final int[] ATTRS_010100DC_7F040424 = {
            0x10100dc, 0x101031f, 0x7f04023e, 0x7f0402c2, 0x7f040424
    };

    /**
     * One ID, with INDEX_0. The same ID sits at position 1 of ATTRS_7F0400BD_7F04033B.
     */
    public static final int[] ATTRS_7F04029C = {
            0x7f04029c
    };
    public static final int ATTRS_7F04029C_INDEX_0 = 0;

    public static final int[] ATTRS_7F0402B6_7F040421 = {
            0x7f0402b6, 0x7f040421
    };

    public static final int[] ATTRS_7F0402E0_7F0402E6 = {
            0x7f0402e0, 0x7f0402e6
    };

    /**
     * Twelve IDs. 0x7f040186 to 0x7f04018a are consecutive, at positions 3 to 7.
     */
    public static final int[] ATTRS_010100C4_7F04035C = {
            0x10100c4, 0x10100eb, 0x10100f1, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a,
            0x7f040216, 0x7f040326, 0x7f040356, 0x7f04035c
    };

    public static final int[] ATTRS_7F0401E7 = {
            0x7f0401e7
    };

    /**
     * One ID, with INDEX_0 as its only valid constant.
     */
    public static final int[] ATTRS_7F040069 = {
            0x7f040069
    };
    public static final int ATTRS_7F040069_INDEX_0 = 0;

    /**
     * 17 IDs: four starting with 0x0101 at positions 0 to 3, then thirteen starting with 0x7f04.
     */
    public static final int[] ATTRS_010100DA_7F040425 = {
            0x10100da, 0x101011f, 0x1010220, 0x1010264, 0x7f0400c0, 0x7f0400e6, 0x7f040126, 0x7f0401b4,
            0x7f0401d7, 0x7f040213, 0x7f040317, 0x7f040318, 0x7f040330, 0x7f040331, 0x7f040374, 0x7f04037c,
            0x7f040425
    };

    /**
     * Ten IDs, with a constant for each position. The run from 0x7f040100 to 0x7f04010a skips
     * 0x7f040105, so from position 5 on each slot holds 0x7f040100 + position + 1; for example,
     * INDEX_7 gives 0x7f040108.
     */
    public static final int[] ATTRS_7F040100_7F04010A = {
            0x7f040100, 0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104, 0x7f040106, 0x7f040107, 0x7f040108,
            0x7f040109, 0x7f04010a
    };
    public static final int ATTRS_7F040100_7F04010A_INDEX_0 = 0;
    public static final int ATTRS_7F040100_7F04010A_INDEX_1 = 1;
    public static final int ATTRS_7F040100_7F04010A_INDEX_2 = 2;
    public static final int ATTRS_7F040100_7F04010A_INDEX_3 = 3;
    public static final int ATTRS_7F040100_7F04010A_INDEX_4 = 4;
    public static final int ATTRS_7F040100_7F04010A_INDEX_5 = 5;
    public static final int ATTRS_7F040100_7F04010A_INDEX_6 = 6;
    public static final int ATTRS_7F040100_7F04010A_INDEX_7 = 7;
    public static final int ATTRS_7F040100_7F04010A_INDEX_8 = 8;
    public static final int ATTRS_7F040100_7F04010A_INDEX_9 = 9;

    /**
     * Eleven IDs: seven consecutive IDs from 0x7f0400f5 to 0x7f0400fb at positions 0 to 6, then
     * the 0x7f04033c and 0x7f04033f pair at 7 and 8.
     */
    public static final int[] ATTRS_7F0400F5_7F040371 = {
            0x7f0400f5, 0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400fb, 0x7f04033c,
            0x7f04033f, 0x7f04036f, 0x7f040371
    };

    /**
     * 22 IDs at positions 0 to 21: five starting with 0x0101, then seventeen starting with 0x7f04.
     */
    public static final int[] ATTRS_0101000E_7F040403 = {
            0x101000e, 0x1010024, 0x1010146, 0x10102de, 0x10102df, 0x7f0401b6, 0x7f0401b7, 0x7f04020e,
            0x7f04020f, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403dd, 0x7f0403de,
            0x7f0403df, 0x7f0403e3, 0x7f0403ff, 0x7f040400, 0x7f040401, 0x7f040403
    };

    /**
     * Three consecutive IDs, at positions 0 to 2.
     */
    public static final int[] ATTRS_7F040353_7F040355 = {
            0x7f040353, 0x7f040354, 0x7f040355
    };

    /**
     * Eight IDs, with constants for all positions from 0 to 7. INDEX_0 is the only slot whose ID
     * starts with 0x0101.
     */
    public static final int[] ATTRS_0101011F_7F0402A2 = {
            0x101011f, 0x7f040026, 0x7f04003c, 0x7f040054, 0x7f040059, 0x7f04005a, 0x7f04015a, 0x7f0402a2
    };
    public static final int ATTRS_0101011F_7F0402A2_INDEX_0 = 0;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_1 = 1;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_2 = 2;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_3 = 3;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_4 = 4;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_5 = 5;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_6 = 6;
    public static final int ATTRS_0101011F_7F0402A2_INDEX_7 = 7;

    /**
     * Five IDs at positions 0 to 4.
     */
    public static final int[] ATTRS_010100B2_7F040302 = {
            0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f040302
    };

    /**
     * Two IDs. 0x7f0400ec, at position 1 here, is at position 0 of ATTRS_7F0400EC_7F040322.
     */
    public static final int[] ATTRS_010100D0_7F0400EC = {
            0x10100d0, 0x7f0400ec
    };

    /**
     * Holds the same six values as ATTRS_0101011C_0101030D, in the same order, in a second array
     * object, so positions line up one to one between the two.
     */
    public static final int[] ATTRS_0101011C_0101030D_COPY = {
            0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d
    };

    public static final int[] ATTRS_01010199 = {
            0x1010199
    };

    public static final int[] ATTRS_7F040127 = {
            0x7f040127
    };

    /**
     * 14 IDs at positions 0 to 13, with no constants.
     */
    public static final int[] ATTRS_01010124_7F040406 = {
            0x1010124, 0x1010125, 0x1010142, 0x7f04034a, 0x7f04035a, 0x7f040380, 0x7f040381, 0x7f040385,
            0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403fe, 0x7f040405, 0x7f040406
    };

    /**
     * One ID, 0x7f040414. It sits at position 1 in both ATTRS_7F04008A_7F040414 arrays but at
     * position 0 here.
     */
    public static final int[] ATTRS_7F040414 = {
            0x7f040414
    };

    /**
     * Three IDs, all starting with 0x0101.
     */
    public static final int[] ATTRS_01010002_0101014F = {
            0x1010002, 0x10100f2, 0x101014f
    };

    /**
     * 26 IDs, each with a constant from 0 to 25. The run from 0x7f040388 skips 0x7f04039f. So up
     * to position 22 a slot holds 0x7f040388 + position, and after that 0x7f040388 + position + 1;
     * INDEX_25 gives 0x7f040388 + 26 = 0x7f0403a2.
     */
    public static final int[] ATTRS_7F040388_7F0403A2 = {
            0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f,
            0x7f040390, 0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397,
            0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f0403a0,
            0x7f0403a1, 0x7f0403a2
    };
    public static final int ATTRS_7F040388_7F0403A2_INDEX_0 = 0;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_1 = 1;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_2 = 2;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_3 = 3;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_4 = 4;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_5 = 5;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_6 = 6;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_7 = 7;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_8 = 8;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_9 = 9;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_10 = 10;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_11 = 11;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_12 = 12;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_13 = 13;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_14 = 14;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_15 = 15;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_16 = 16;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_17 = 17;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_18 = 18;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_19 = 19;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_20 = 20;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_21 = 21;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_22 = 22;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_23 = 23;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_24 = 24;
    public static final int ATTRS_7F040388_7F0403A2_INDEX_25 = 25;

    /**
     * 16 IDs at positions 0 to 15. Constants cover 0 through 10, 12 and 14. Positions 11, 13 and
     * 15 (0x1010585, 0x7f0401aa and 0x7f0403c4) have none.
     */
    public static final int[] ATTRS_01010095_7F0403C4 = {
            0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162,
            0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f0401a1, 0x7f0401aa, 0x7f0403a8, 0x7f0403c4
    };
    public static final int ATTRS_01010095_7F0403C4_INDEX_0 = 0;
    public static final int ATTRS_01010095_7F0403C4_INDEX_1 = 1;
    public static final int ATTRS_01010095_7F0403C4_INDEX_2 = 2;
    public static final int ATTRS_01010095_7F0403C4_INDEX_3 = 3;
    public static final int ATTRS_01010095_7F0403C4_INDEX_4 = 4;
    public static final int ATTRS_01010095_7F0403C4_INDEX_5 = 5;
    public static final int ATTRS_01010095_7F0403C4_INDEX_6 = 6;
    public static final int ATTRS_01010095_7F0403C4_INDEX_7 = 7;
    public static final int ATTRS_01010095_7F0403C4_INDEX_8 = 8;
    public static final int ATTRS_01010095_7F0403C4_INDEX_9 = 9;
    public static final int ATTRS_01010095_7F0403C4_INDEX_10 = 10;
    public static final int ATTRS_01010095_7F0403C4_INDEX_12 = 12;
    public static final int ATTRS_01010095_7F0403C4_INDEX_14 = 14;

    /**
     * One ID, with INDEX_0 as its only constant.
     */
    public static final int[] ATTRS_7F0403C2 = {
            0x7f0403c2
    };
    public static final int ATTRS_7F0403C2_INDEX_0 = 0;

    /**
     * 63 IDs at positions 0 to 62, the longest array that has index constants. Constants cover 0
     * through 52 and 55 through 62; positions 53 and 54 hold 0x7f04033c and 0x7f04033f and have
     * none. Worked example: INDEX_3 is 0x7f040073, the first ID after the three starting with
     * 0x0101.
     */
    public static final int[] ATTRS_0101000E_7F04037B = {
            0x101000e, 0x101009a, 0x1010150, 0x7f040073, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077,
            0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f04010b, 0x7f04010c,
            0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162,
            0x7f040163, 0x7f040164, 0x7f04016b, 0x7f04016c, 0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170,
            0x7f040171, 0x7f040175, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd, 0x7f0401c2, 0x7f0401c3,
            0x7f0401c4, 0x7f0401c5, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402f8,
            0x7f0402f9, 0x7f0402fa, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f04033c, 0x7f04033f, 0x7f040360,
            0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364, 0x7f040379, 0x7f04037a, 0x7f04037b
    };
    /**
     * Each value equals the slot of one ID. Inserting an ID at position k moves every ID from k on
     * one slot up, which leaves these constants, up to INDEX_62, pointing one ID too early.
     */
    public static final int ATTRS_0101000E_7F04037B_INDEX_0 = 0;
    public static final int ATTRS_0101000E_7F04037B_INDEX_1 = 1;
    public static final int ATTRS_0101000E_7F04037B_INDEX_2 = 2;
    public static final int ATTRS_0101000E_7F04037B_INDEX_3 = 3;
    public static final int ATTRS_0101000E_7F04037B_INDEX_4 = 4;
    public static final int ATTRS_0101000E_7F04037B_INDEX_5 = 5;
    public static final int ATTRS_0101000E_7F04037B_INDEX_6 = 6;
    public static final int ATTRS_0101000E_7F04037B_INDEX_7 = 7;
    public static final int ATTRS_0101000E_7F04037B_INDEX_8 = 8;
    public static final int ATTRS_0101000E_7F04037B_INDEX_9 = 9;
    public static final int ATTRS_0101000E_7F04037B_INDEX_10 = 10;
    public static final int ATTRS_0101000E_7F04037B_INDEX_11 = 11;
    public static final int ATTRS_0101000E_7F04037B_INDEX_12 = 12;
    public static final int ATTRS_0101000E_7F04037B_INDEX_13 = 13;
    public static final int ATTRS_0101000E_7F04037B_INDEX_14 = 14;
    public static final int ATTRS_0101000E_7F04037B_INDEX_15 = 15;
    public static final int ATTRS_0101000E_7F04037B_INDEX_16 = 16;
    public static final int ATTRS_0101000E_7F04037B_INDEX_17 = 17;
    public static final int ATTRS_0101000E_7F04037B_INDEX_18 = 18;
    public static final int ATTRS_0101000E_7F04037B_INDEX_19 = 19;
    public static final int ATTRS_0101000E_7F04037B_INDEX_20 = 20;
    public static final int ATTRS_0101000E_7F04037B_INDEX_21 = 21;
    public static final int ATTRS_0101000E_7F04037B_INDEX_22 = 22;
    public static final int ATTRS_0101000E_7F04037B_INDEX_23 = 23;
    public static final int ATTRS_0101000E_7F04037B_INDEX_24 = 24;
    public static final int ATTRS_0101000E_7F04037B_INDEX_25 = 25;
    public static final int ATTRS_0101000E_7F04037B_INDEX_26 = 26;
    public static final int ATTRS_0101000E_7F04037B_INDEX_27 = 27;
    public static final int ATTRS_0101000E_7F04037B_INDEX_28 = 28;
    public static final int ATTRS_0101000E_7F04037B_INDEX_29 = 29;
    public static final int ATTRS_0101000E_7F04037B_INDEX_30 = 30;
    public static final int ATTRS_0101000E_7F04037B_INDEX_31 = 31;
    public static final int ATTRS_0101000E_7F04037B_INDEX_32 = 32;
    public static final int ATTRS_0101000E_7F04037B_INDEX_33 = 33;
    public static final int ATTRS_0101000E_7F04037B_INDEX_34 = 34;
    public static final int ATTRS_0101000E_7F04037B_INDEX_35 = 35;
    public static final int ATTRS_0101000E_7F04037B_INDEX_36 = 36;
    public static final int ATTRS_0101000E_7F04037B_INDEX_37 = 37;
    public static final int ATTRS_0101000E_7F04037B_INDEX_38 = 38;
    public static final int ATTRS_0101000E_7F04037B_INDEX_39 = 39;
    public static final int ATTRS_0101000E_7F04037B_INDEX_40 = 40;
    public static final int ATTRS_0101000E_7F04037B_INDEX_41 = 41;
    public static final int ATTRS_0101000E_7F04037B_INDEX_42 = 42;
    public static final int ATTRS_0101000E_7F04037B_INDEX_43 = 43;
    public static final int ATTRS_0101000E_7F04037B_INDEX_44 = 44;
    public static final int ATTRS_0101000E_7F04037B_INDEX_45 = 45;
    public static final int ATTRS_0101000E_7F04037B_INDEX_46 = 46;
    public static final int ATTRS_0101000E_7F04037B_INDEX_47 = 47;
    public static final int ATTRS_0101000E_7F04037B_INDEX_48 = 48;
    public static final int ATTRS_0101000E_7F04037B_INDEX_49 = 49;
    public static final int ATTRS_0101000E_7F04037B_INDEX_50 = 50;
    public static final int ATTRS_0101000E_7F04037B_INDEX_51 = 51;
    public static final int ATTRS_0101000E_7F04037B_INDEX_52 = 52;
    public static final int ATTRS_0101000E_7F04037B_INDEX_55 = 55;
    public static final int ATTRS_0101000E_7F04037B_INDEX_56 = 56;
    public static final int ATTRS_0101000E_7F04037B_INDEX_57 = 57;
    public static final int ATTRS_0101000E_7F04037B_INDEX_58 = 58;
    public static final int ATTRS_0101000E_7F04037B_INDEX_59 = 59;
    public static final int ATTRS_0101000E_7F04037B_INDEX_60 = 60;
    public static final int ATTRS_0101000E_7F04037B_INDEX_61 = 61;
    public static final int ATTRS_0101000E_7F04037B_INDEX_62 = 62;

    /**
     * Three IDs, with constants 0 to 2. Position 0 holds the shared first ID 0x1010034.
     */
    public static final int[] ATTRS_01010034_7F040166 = {
            0x1010034, 0x7f040165, 0x7f040166
    };
    public static final int ATTRS_01010034_7F040166_INDEX_0 = 0;
    public static final int ATTRS_01010034_7F040166_INDEX_1 = 1;
    public static final int ATTRS_01010034_7F040166_INDEX_2 = 2;

    /**
     * 30 IDs at positions 0 to 29. It contains the six consecutive IDs 0x7f0400ef to 0x7f0400f4,
     * which fill positions 3 to 8 of ATTRS_7F04004E_7F0403F3 but positions 5 to 10 here.
     */
    public static final int[] ATTRS_010100AF_7F0403F2 = {
            0x10100af, 0x1010140, 0x7f040085, 0x7f0400c8, 0x7f0400c9, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1,
            0x7f0400f2, 0x7f0400f3, 0x7f0400f4, 0x7f040272, 0x7f040273, 0x7f0402a3, 0x7f0402ac, 0x7f0402ca,
            0x7f0402cb, 0x7f040302, 0x7f040375, 0x7f040376, 0x7f040377, 0x7f0403e6, 0x7f0403e8, 0x7f0403e9,
            0x7f0403ea, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f0403f1, 0x7f0403f2
    };

    /**
     * Seven IDs: six starting with 0x0101, then 0x7f040059 at position 6.
     */
    public static final int[] ATTRS_01010034_7F040059 = {
            0x1010034, 0x10100d5, 0x10100f6, 0x101013f, 0x1010140, 0x101014f, 0x7f040059
    };

    /**
     * Eleven IDs, all starting with 0x0101. Nine of them are consecutive, 0x1010320 to 0x1010328,
     * at positions 0 to 8.
     */
    public static final int[] ATTRS_01010320_01010440 = {
            0x1010320, 0x1010321, 0x1010322, 0x1010323, 0x1010324, 0x1010325, 0x1010326, 0x1010327,
            0x1010328, 0x10103fa, 0x1010440
    };

    /**
     * Eleven IDs at positions 0 to 10, with no constants.
     */
    public static final int[] ATTRS_010100D0_7F040409 = {
            0x10100d0, 0x7f04004c, 0x7f0400e8, 0x7f0400e9, 0x7f040155, 0x7f040215, 0x7f0402c0, 0x7f0402ef,
            0x7f04035d, 0x7f040407, 0x7f040409
    };

    /**
     * Five IDs. Positions 1 to 4 hold the consecutive IDs 0x7f04031f to 0x7f040322.
     */
    public static final int[] ATTRS_7F0400EC_7F040322 = {
            0x7f0400ec, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322
    };

    /**
     * Five IDs at positions 0 to 4.
     */
    public static final int[] ATTRS_01010000_7F0403C6 = {
            0x1010000, 0x10100da, 0x7f0402e2, 0x7f0402e5, 0x7f0403c6
    };

    /**
     * Three IDs. 0x7f040059 and 0x7f04005a also sit side by side at positions 1 and 2 of
     * ATTRS_0101000E_7F040412, the same slots as here.
     */
    public static final int[] ATTRS_010100D4_7F04005A = {
            0x10100d4, 0x7f040059, 0x7f04005a
    };

    /**
     * One ID, 0x10100c4. It is also the first entry of ATTRS_010100C4_7F040424 and of four other
     * ATTRS_010100C4_* arrays.
     */
    public static final int[] ATTRS_010100C4 = {
            0x10100c4
    };

    /**
     * Three IDs, all starting with 0x0101. 0x10100f2, at position 1 here, is at position 0 of
     * ATTRS_010100F2_7F04034D.
     */
    public static final int[] ATTRS_010100D0_010100F3 = {
            0x10100d0, 0x10100f2, 0x10100f3
    };
}
