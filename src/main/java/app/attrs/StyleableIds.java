/*
 * Holds 177 public int arrays of hex constants and no code that reads or changes them, so how they
 * are used rests with the classes that refer to them. Every value carries one of two high
 * prefixes, 0x0101 or 0x7f04. Every non-empty array is strictly ascending, so no array repeats a
 * value and all 0x0101 values come before all 0x7f04 values. Four arrays are empty. The fields are
 * final, but the arrays are not: any caller can overwrite an element, and the change is then seen
 * by every reader in the process.
 */
package app.attrs;

/**
 * There is no declared constructor, so the compiler supplies a public no-argument one, but an
 * instance would carry no state because every member is static. All of the arrays are built
 * together when the class is first initialized, which happens on the first read of any one field.
 */
public final class StyleableIds {
    /**
     * Holds 29 values at indices 0 through 28. Arrays.binarySearch assumes sorted input, so the
     * ascending order must be kept when editing. For example, searching for 0x7f0401b9 returns 13,
     * while searching for the absent 0x7f040100 returns -10, because its insertion point is index
     * 9 and the result is minus that point minus one.
     */
    public static final int[] attrIdSet1 = {
        0x7f04004e, 0x7f040055, 0x7f040056, 0x7f0400ef, 
        0x7f0400f0, 0x7f0400f1, 0x7f0400f2, 0x7f0400f3, 
        0x7f0400f4, 0x7f04011b, 0x7f04013d, 0x7f04013e, 
        0x7f04015a, 0x7f0401b9, 0x7f0401c0, 0x7f0401c8, 
        0x7f0401c9, 0x7f0401cc, 0x7f0401dd, 0x7f0401f3, 
        0x7f040272, 0x7f0402cd, 0x7f040302, 0x7f040315, 
        0x7f040316, 0x7f040375, 0x7f040378, 0x7f0403e6, 
        0x7f0403f3, 
    };

    /**
     * Its only valid index is 0. The same value is the first entry of attrIdSet46 and attrIdSet84,
     * but each array literal creates its own object, so writing into this one leaves those entries
     * unchanged.
     */
    public static final int[] attrIdSet2 = {
        0x010100b3, 
    };

    /**
     * Holds the same value as index 0 of attrIdSet28 and index 11 of attrIdSet41. These are
     * separate literals, so an edit made here does not reach them.
     */
    public static final int[] attrIdSet3 = {
        0x0101013f, 
    };

    /**
     * Has length zero but is not null. A for-each loop over it runs zero times,
     * Arrays.binarySearch returns -1 for any key because the insertion point is 0, and reading
     * index 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdSet4 = {
    };

    /**
     * Every entry except 0x7f0400c7 at index 2 also occurs in attrIdSet1, but at other positions.
     * For example, 0x7f0401b9 sits at index 3 here and at index 13 there, so an index taken from
     * one array cannot be reused on the other.
     */
    public static final int[] attrIdSet5 = {
        0x7f04004e, 0x7f040055, 0x7f0400c7, 0x7f0401b9, 
        0x7f040378, 0x7f0403f3, 
    };

    public static final int[] attrIdSet6 = {
        0x7f040173, 0x7f0401e5, 
    };

    /**
     * Mixes both prefixes. The values are compared as signed ints, and 0x01010003 is 16842755
     * while 0x7f040003 is 2130968579. Both are positive, so numeric order agrees with hex order,
     * which is why the 0x0101 value comes first.
     */
    public static final int[] attrIdSet7 = {
        0x01010003, 0x7f040003, 0x7f04011e, 0x7f04011f, 
        0x7f0403a4, 
    };

    public static final int[] attrIdSet8 = {
        0x010100f2, 0x7f040086, 0x7f040087, 0x7f040267, 
        0x7f040268, 0x7f0402c8, 0x7f04034b, 0x7f04034d, 
    };

    /**
     * Holds the same six values in the same order as attrIdSet151, yet the two are distinct
     * objects. Comparing them with == gives false, Arrays.equals gives true, and an element
     * written into one is not seen through the other.
     */
    public static final int[] attrIdSet9 = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
        0x0101030c, 0x0101030d, 
    };

    /**
     * The second value, 0x01010199, is also the whole of attrIdSet152 and the first entry of
     * attrIdSet11, so it sits at index 1 here and at index 0 in those two.
     */
    public static final int[] attrIdSet10 = {
        0x010100d0, 0x01010199, 
    };

    public static final int[] attrIdSet11 = {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b, 
    };

    public static final int[] attrIdSet12 = {
        0x010100d4, 0x0101048f, 0x01010540, 0x7f04015a, 
        0x7f040174, 0x7f04025d, 0x7f04025e, 0x7f04036c, 
    };

    /**
     * Steps from 0x7f040367 at index 1 to 0x7f040369 at index 2, so an entry cannot be computed as
     * the first value plus its index. The skipped 0x7f040368 appears in attrIdSet96.
     */
    public static final int[] attrIdSet13 = {
        0x7f040366, 0x7f040367, 0x7f040369, 0x7f04036a, 
    };

    public static final int[] attrIdSet14 = {
        0x7f040259, 0x7f04025a, 
    };

    public static final int[] attrIdSet15 = {
        0x01010119, 0x7f04035b, 0x7f0403e4, 0x7f0403e5, 
    };

    public static final int[] attrIdSet16 = {
        0x01010142, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 
    };

    /**
     * Starts with 0x01010034, which is also the first entry of attrIdSet18, attrIdSet30,
     * attrIdSet101, attrIdSet163 and attrIdSet165. Every other value here has the 0x0101 prefix.
     */
    public static final int[] attrIdSet17 = {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 
        0x01010170, 0x01010392, 0x01010393, 
    };

    /**
     * Holds 21 values: one with the 0x0101 prefix at index 0 and twenty with 0x7f04 after it.
     * Adding a 0x0101 value would push every 0x7f04 entry up by one index.
     */
    public static final int[] attrIdSet18 = {
        0x01010034, 0x7f040047, 0x7f040048, 0x7f040049, 
        0x7f04004a, 0x7f04004b, 0x7f040147, 0x7f040148, 
        0x7f040149, 0x7f04014a, 0x7f04014c, 0x7f04014d, 
        0x7f04014e, 0x7f04014f, 0x7f04018b, 0x7f0401a1, 
        0x7f0401aa, 0x7f040211, 0x7f040260, 0x7f0403a8, 
        0x7f0403c4, 
    };

    /**
     * Indices 2 through 14 run without gaps from 0x7f040004 to 0x7f040010, so in that range the
     * entry equals 0x7f040002 plus its index. Index 15 is 0x7f040012, because 0x7f040011 is absent
     * here; that value appears in attrIdSet105.
     */
    public static final int[] attrIdSet19 = {
        0x01010057, 0x010100ae, 0x7f040004, 0x7f040005, 
        0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 
        0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 
        0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040012, 
        0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 
        0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 
        0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 
        0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 
        0x7f040023, 0x7f040024, 0x7f040028, 0x7f04002b, 
        0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f040046, 
        0x7f04006e, 0x7f04007f, 0x7f040080, 0x7f040081, 
        0x7f040082, 0x7f040083, 0x7f040088, 0x7f040089, 
        0x7f040098, 0x7f0400a3, 0x7f0400cf, 0x7f0400d0, 
        0x7f0400d1, 0x7f0400d2, 0x7f0400d3, 0x7f0400d4, 
        0x7f0400d5, 0x7f0400dc, 0x7f0400dd, 0x7f0400e3, 
        0x7f0400fe, 0x7f040133, 0x7f040138, 0x7f040139, 
        0x7f04013f, 0x7f040141, 0x7f040152, 0x7f040153, 
        0x7f040156, 0x7f040157, 0x7f040159, 0x7f0401c8, 
        0x7f0401d8, 0x7f040263, 0x7f040264, 0x7f040265, 
        0x7f040266, 0x7f040269, 0x7f04026a, 0x7f04026b, 
        0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f, 
        0x7f040270, 0x7f040271, 0x7f0402e7, 0x7f0402e8, 
        0x7f0402e9, 0x7f040301, 0x7f040303, 0x7f040319, 
        0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f040333, 
        0x7f040336, 0x7f040338, 0x7f040339, 0x7f040358, 
        0x7f040359, 0x7f040384, 0x7f0403b3, 0x7f0403b5, 
        0x7f0403b6, 0x7f0403b7, 0x7f0403b9, 0x7f0403ba, 
        0x7f0403bb, 0x7f0403bc, 0x7f0403bf, 0x7f0403c0, 
        0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 
        0x7f040423, 0x7f04042d, 0x7f04042e, 0x7f04042f, 
        0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433, 
        0x7f040434, 0x7f040435, 0x7f040436, 
    };

    public static final int[] attrIdSet20 = {
        0x0101030e, 0x7f040338, 
    };

    public static final int[] attrIdSet21 = {
        0x7f04004f, 0x7f04005b, 0x7f04005d, 0x7f0401ca, 
        0x7f0402a4, 0x7f0402d3, 0x7f040422, 
    };

    public static final int[] attrIdSet22 = {
        0x01010139, 0x7f0401be, 0x7f0401e0, 0x7f0402b5, 
        0x7f040343, 0x7f040345, 0x7f0403ff, 0x7f040402, 
        0x7f040404, 
    };

    /**
     * Its last three values, 0x7f0402e1, 0x7f0402e3 and 0x7f0402e4, are exactly the contents of
     * attrIdSet72. Index 0 and index 1 match the first two entries of attrIdSet24.
     */
    public static final int[] attrIdSet23 = {
        0x7f040059, 0x7f04015a, 0x7f04017f, 0x7f040180, 
        0x7f040181, 0x7f040182, 0x7f040183, 0x7f0401c1, 
        0x7f0402e1, 0x7f0402e3, 0x7f0402e4, 
    };

    public static final int[] attrIdSet24 = {
        0x7f040059, 0x7f04015a, 0x7f0401eb, 0x7f0401ee, 
        0x7f0401f0, 0x7f0401f1, 0x7f0401f4, 0x7f040200, 
        0x7f040201, 0x7f040202, 0x7f040210, 0x7f0402ac, 
    };

    /**
     * The only 0x0101 value, 0x01010440, comes before 0x7f040059 even though it is declared with a
     * smaller-looking low part. It is the first entry because of its prefix, not its low 16 bits.
     */
    public static final int[] attrIdSet25 = {
        0x01010440, 0x7f040059, 0x7f040064, 0x7f040065, 
        0x7f040066, 0x7f040067, 0x7f040068, 0x7f04006a, 
        0x7f04006b, 0x7f04006c, 0x7f0401b3, 0x7f04033c, 
        0x7f04033f, 
    };

    public static final int[] attrIdSet26 = {
        0x7f0402af, 0x7f0402b0, 
    };

    public static final int[] attrIdSet27 = {
        0x7f040033, 
    };

    public static final int[] attrIdSet28 = {
        0x0101013f, 0x01010140, 0x7f04008d, 0x7f04008e, 
        0x7f04008f, 0x7f040091, 0x7f040092, 0x7f040093, 
        0x7f0400f5, 0x7f0400f6, 0x7f0400f8, 0x7f0400f9, 
        0x7f0400fb, 
    };

    /**
     * All six values also occur in attrIdSet156 and attrIdSet157. Those arrays insert 0x0101036b
     * and 0x0101036c after 0x010101f1, so 0x7f04013b sits at index 3 here but at index 5 there.
     */
    public static final int[] attrIdSet29 = {
        0x010101ef, 0x010101f0, 0x010101f1, 0x7f04013b, 
        0x7f04037e, 0x7f04037f, 
    };

    /**
     * Holds 42 values. 0x010100ab at index 3 and 0x7f0400ab at index 17 share their low 16 bits
     * but are different ints, so neither one repeats the other and both take part in the ascending
     * order.
     */
    public static final int[] attrIdSet30 = {
        0x01010034, 0x01010095, 0x01010098, 0x010100ab, 
        0x0101011f, 0x0101014f, 0x010101e5, 0x7f04009c, 
        0x7f04009d, 0x7f0400a0, 0x7f0400a1, 0x7f0400a4, 
        0x7f0400a5, 0x7f0400a6, 0x7f0400a8, 0x7f0400a9, 
        0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad, 
        0x7f0400ae, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5, 
        0x7f0400b7, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 
        0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 
        0x7f040167, 0x7f0401bf, 0x7f0401cd, 0x7f0401d2, 
        0x7f040327, 0x7f04033c, 0x7f04033f, 0x7f040347, 
        0x7f0403c1, 0x7f0403c5, 
    };

    /**
     * Shares 0x7f04033a and 0x7f040350 with attrIdSet93, at indices 4 and 6 here and at indices 1
     * and 2 there.
     */
    public static final int[] attrIdSet31 = {
        0x7f04009b, 0x7f0400af, 0x7f0400b0, 0x7f0400b1, 
        0x7f04033a, 0x7f04034e, 0x7f040350, 
    };

    public static final int[] attrIdSet32 = {
        0x7f040099, 0x7f040131, 
    };

    public static final int[] attrIdSet33 = {
        0x7f040037, 0x7f040057, 0x7f040058, 0x7f040145, 
        0x7f0401ad, 0x7f0401ae, 0x7f0401af, 0x7f0401da, 
        0x7f0401dc, 0x7f0401de, 0x7f0401df, 0x7f0402aa, 
        0x7f040313, 0x7f040314, 0x7f04035e, 
    };

    public static final int[] attrIdSet34 = {
        0x7f0401e1, 0x7f0401e3, 0x7f0401e4, 
    };

    public static final int[] attrIdSet35 = {
        0x7f0400bc, 0x7f0400bf, 
    };

    public static final int[] attrIdSet36 = {
        0x7f0400bd, 0x7f04029c, 0x7f04033b, 
    };

    /**
     * Indices 3 through 9 run without gaps from 0x7f040176 to 0x7f04017c, so in that range the
     * entry equals 0x7f040173 plus its index.
     */
    public static final int[] attrIdSet37 = {
        0x7f0400cb, 0x7f0400cc, 0x7f0400fc, 0x7f040176, 
        0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a, 
        0x7f04017b, 0x7f04017c, 0x7f0402a7, 0x7f04032d, 
        0x7f04032f, 0x7f04036d, 0x7f0403e6, 0x7f0403e7, 
        0x7f0403f4, 
    };

    public static final int[] attrIdSet38 = {
        0x7f04021a, 0x7f04021b, 
    };

    public static final int[] attrIdSet39 = {
        0x010101a5, 0x0101031f, 0x7f040034, 
    };

    public static final int[] attrIdSet40 = {
        0x01010107, 0x7f040084, 0x7f04008a, 0x7f04008b, 
    };

    /**
     * Closely matches attrIdSet44, but positions drift between the two. 0x7f040038 is at index 27
     * here and at index 29 there, because attrIdSet44 inserts 0x010101b5 and 0x010101b6 ahead of
     * it. This array also ends with 0x7f040424, which attrIdSet44 lacks.
     */
    public static final int[] attrIdSet41 = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 
        0x01010140, 0x0101031f, 0x01010320, 0x01010321, 
        0x01010322, 0x01010323, 0x01010324, 0x01010325, 
        0x01010326, 0x01010327, 0x01010328, 0x010103b5, 
        0x010103b6, 0x010103fa, 0x01010440, 0x7f040038, 
        0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040095, 
        0x7f0400ea, 0x7f0400eb, 0x7f040146, 0x7f04018d, 
        0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191, 
        0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 
        0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199, 
        0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 
        0x7f04019f, 0x7f04021f, 0x7f040220, 0x7f040221, 
        0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225, 
        0x7f040226, 0x7f040227, 0x7f040228, 0x7f040229, 
        0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 
        0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231, 
        0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 
        0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239, 
        0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 
        0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 
        0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 
        0x7f040246, 0x7f040247, 0x7f040248, 0x7f04024a, 
        0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e, 
        0x7f04024f, 0x7f040250, 0x7f040251, 0x7f0402c2, 
        0x7f0402c3, 0x7f0402ef, 0x7f0402f7, 0x7f040408, 
        0x7f04040a, 0x7f040424, 
    };

    /**
     * Shares the long run from 0x7f04021f to 0x7f040248 with attrIdSet41 and attrIdSet44. As in
     * those arrays, it skips 0x7f040249, which occurs in attrIdSet46, and resumes at 0x7f04024a.
     * It also holds 0x7f040214, which neither of them has.
     */
    public static final int[] attrIdSet42 = {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 
        0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f, 
        0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 
        0x010103b4, 0x01010440, 0x7f04005f, 0x7f040060, 
        0x7f040061, 0x7f040095, 0x7f0400e7, 0x7f0400ea, 
        0x7f0400eb, 0x7f04018d, 0x7f04018e, 0x7f04018f, 
        0x7f040190, 0x7f040191, 0x7f040192, 0x7f040193, 
        0x7f040194, 0x7f040195, 0x7f040196, 0x7f040197, 
        0x7f040198, 0x7f040199, 0x7f04019b, 0x7f04019c, 
        0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f040214, 
        0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 
        0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 
        0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a, 
        0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 
        0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 
        0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 
        0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 
        0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 
        0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 
        0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 
        0x7f040247, 0x7f040248, 0x7f04024a, 0x7f04024b, 
        0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 
        0x7f040250, 0x7f040251, 0x7f040255, 
    };

    public static final int[] attrIdSet43 = {
        0x7f0400ed, 0x7f0402fb, 
    };

    /**
     * Besides the two framework values noted on attrIdSet41, it adds 0x7f04012c right after
     * 0x7f0400eb. Each addition moves every later entry up one index compared with attrIdSet41.
     */
    public static final int[] attrIdSet44 = {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 
        0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 
        0x01010320, 0x01010321, 0x01010322, 0x01010323, 
        0x01010324, 0x01010325, 0x01010326, 0x01010327, 
        0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 
        0x01010440, 0x7f040038, 0x7f04005f, 0x7f040060, 
        0x7f040061, 0x7f040095, 0x7f0400ea, 0x7f0400eb, 
        0x7f04012c, 0x7f040146, 0x7f04018d, 0x7f04018e, 
        0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 
        0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196, 
        0x7f040197, 0x7f040198, 0x7f040199, 0x7f04019b, 
        0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 
        0x7f04021f, 0x7f040220, 0x7f040221, 0x7f040222, 
        0x7f040223, 0x7f040224, 0x7f040225, 0x7f040226, 
        0x7f040227, 0x7f040228, 0x7f040229, 0x7f04022a, 
        0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 
        0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 
        0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 
        0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 
        0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 
        0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 
        0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 
        0x7f040247, 0x7f040248, 0x7f04024a, 0x7f04024b, 
        0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f, 
        0x7f040250, 0x7f040251, 0x7f0402c2, 0x7f0402c3, 
        0x7f0402ef, 0x7f0402f7, 0x7f040408, 0x7f04040a, 
    };

    public static final int[] attrIdSet45 = {
        0x7f04020d, 0x7f04036b, 
    };

    /**
     * Its index 0 matches attrIdSet2 and attrIdSet84, and its 0x7f040249 at index 4 is the value
     * that the long runs in attrIdSet41, attrIdSet42 and attrIdSet44 skip.
     */
    public static final int[] attrIdSet46 = {
        0x010100b3, 0x7f040217, 0x7f040218, 0x7f040219, 
        0x7f040249, 0x7f040253, 0x7f040254, 
    };

    public static final int[] attrIdSet47 = {
        0x7f040045, 0x7f040115, 0x7f040116, 0x7f040117, 
        0x7f040118, 0x7f040119, 0x7f04011a, 0x7f04011c, 
        0x7f04011d, 
    };

    /**
     * Has the same single value as attrIdSet65, and that value is also index 0 of attrIdSet7,
     * attrIdSet63, attrIdSet64 and attrIdSet116.
     */
    public static final int[] attrIdSet48 = {
        0x01010003, 
    };

    public static final int[] attrIdSet49 = {
        0x010101f2, 0x010101f3, 0x010101f4, 0x010101f5, 
        0x010101f6, 0x010101f7, 0x7f040134, 0x7f040135, 
        0x7f040136, 0x7f04013a, 0x7f0402cf, 0x7f040304, 
    };

    public static final int[] attrIdSet50 = {
        0x7f040043, 0x7f040044, 0x7f04005e, 0x7f0400ce, 
        0x7f04014b, 0x7f0401b2, 0x7f040357, 0x7f0403d4, 
    };

    /**
     * This single value, 0x7f04015a, also occurs in attrIdSet1, attrIdSet12, attrIdSet23,
     * attrIdSet24, attrIdSet54, attrIdSet57, attrIdSet92, attrIdSet122 and attrIdSet148, each
     * holding its own copy.
     */
    public static final int[] attrIdSet51 = {
        0x7f04015a, 
    };

    public static final int[] attrIdSet52 = {
        0x7f040415, 
    };

    public static final int[] attrIdSet53 = {
        0x7f04012d, 
    };

    public static final int[] attrIdSet54 = {
        0x7f0400ca, 0x7f04015a, 0x7f04017d, 0x7f0401bf, 
        0x7f040347, 0x7f04034c, 
    };

    /**
     * Its first value is the whole of attrIdSet58, so index 0 agrees between the two arrays while
     * index 1 exists only here.
     */
    public static final int[] attrIdSet55 = {
        0x7f040062, 0x7f040063, 
    };

    public static final int[] attrIdSet56 = {
        0x7f04004d, 0x7f040096, 0x7f040370, 0x7f04041d, 
    };

    public static final int[] attrIdSet57 = {
        0x0101000e, 0x7f040059, 0x7f04005a, 0x7f04006d, 
        0x7f04015a, 0x7f040167, 0x7f040184, 0x7f040185, 
        0x7f0401bf, 0x7f0401cb, 0x7f0402a6, 0x7f040312, 
        0x7f040327, 0x7f04033c, 0x7f04033f, 0x7f040347, 
        0x7f040412, 
    };

    public static final int[] attrIdSet58 = {
        0x7f040062, 
    };

    public static final int[] attrIdSet59 = {
        0x7f0401fc, 0x7f040261, 
    };

    /**
     * Runs without gaps for seven entries, so the entry at index i is 0x7f0401a2 plus i, with i
     * from 0 to 6 and ending at 0x7f0401a8.
     */
    public static final int[] attrIdSet60 = {
        0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 
        0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 
    };

    public static final int[] attrIdSet61 = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 
        0x01010570, 0x7f0401a0, 0x7f0401a9, 0x7f0401aa, 
        0x7f0401ab, 0x7f04040f, 
    };

    public static final int[] attrIdSet62 = {
        0x01010109, 0x01010200, 0x7f0401ac, 
    };

    /**
     * Equals attrIdSet64 with 0x010100d0 added at index 1, which moves 0x010100d1 from index 1
     * there to index 2 here.
     */
    public static final int[] attrIdSet63 = {
        0x01010003, 0x010100d0, 0x010100d1, 
    };

    public static final int[] attrIdSet64 = {
        0x01010003, 0x010100d1, 
    };

    public static final int[] attrIdSet65 = {
        0x01010003, 
    };

    public static final int[] attrIdSet66 = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 
        0x01010510, 0x01010511, 0x01010512, 0x01010513, 
    };

    public static final int[] attrIdSet67 = {
        0x010101a5, 0x01010514, 
    };

    public static final int[] attrIdSet68 = {
        0x7f04002f, 0x7f0400e4, 0x7f0400e5, 0x7f0402dd, 
        0x7f04032a, 0x7f04032b, 0x7f040413, 
    };

    /**
     * Indices 0 through 6 run without gaps from 0x010100f4 to 0x010100fa and include 0x010100f6.
     * attrIdSet41 and attrIdSet44 skip that value, so their runs of these values are one entry
     * shorter.
     */
    public static final int[] attrIdSet69 = {
        0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 
        0x010100f8, 0x010100f9, 0x010100fa, 0x7f04021c, 
        0x7f04021d, 0x7f04021e, 0x7f040252, 0x7f040256, 
        0x7f040257, 0x7f040258, 
    };

    public static final int[] attrIdSet70 = {
        0x7f040029, 0x7f0400b9, 0x7f040111, 0x7f0401c6, 
        0x7f0401c7, 0x7f0401cc, 0x7f0401d5, 0x7f0401d6, 
        0x7f0401d9, 0x7f04025b, 0x7f04025c, 0x7f040416, 
        0x7f040417, 
    };

    public static final int[] attrIdSet71 = {
        0x7f040036, 0x7f04007e, 0x7f0400fd, 0x7f040112, 
        0x7f0402df, 0x7f040328, 0x7f040329, 0x7f04032c, 
        0x7f040426, 
    };

    public static final int[] attrIdSet72 = {
        0x7f0402e1, 0x7f0402e3, 0x7f0402e4, 
    };

    /**
     * Its entries at indices 1 through 11 are exactly attrIdSet166. For instance, attrIdSet166
     * index 0 equals index 1 here, 0x01010320, because this array keeps 0x0101031f in front.
     */
    public static final int[] attrIdSet73 = {
        0x0101031f, 0x01010320, 0x01010321, 0x01010322, 
        0x01010323, 0x01010324, 0x01010325, 0x01010326, 
        0x01010327, 0x01010328, 0x010103fa, 0x01010440, 
        0x7f040114, 0x7f0401b1, 0x7f0402c2, 0x7f0402c4, 
        0x7f040408, 0x7f04040a, 
    };

    /**
     * Matches attrIdSet79 in its first sixteen entries. The last four run from 0x7f040428 to
     * 0x7f04042b here, but from 0x7f040427 to 0x7f04042a there, so index 16 differs between the
     * two.
     */
    public static final int[] attrIdSet74 = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324, 
        0x01010325, 0x01010326, 0x01010327, 0x01010328, 
        0x010103fa, 0x01010440, 0x7f040114, 0x7f0401b1, 
        0x7f0402c2, 0x7f0402c4, 0x7f040408, 0x7f04040a, 
        0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 
    };

    /**
     * Like attrIdSet4, has length zero. The next two fields are empty as well, but each is its own
     * object, so == between any two of them is false.
     */
    public static final int[] attrIdSet75 = {
    };

    /**
     * Empty, so its length is 0 and any indexed read throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdSet76 = {
    };

    /**
     * Empty, so Arrays.binarySearch returns -1 for any key.
     */
    public static final int[] attrIdSet77 = {
    };

    public static final int[] attrIdSet78 = {
        0x7f040114, 0x7f040146, 0x7f0401b1, 0x7f040207, 
        0x7f0402c4, 0x7f0402ef, 0x7f0402f1, 0x7f0402f2, 
        0x7f0402f3, 0x7f0402f4, 0x7f040351, 0x7f040408, 
    };

    /**
     * Index 16 holds 0x7f040427, the value absent from attrIdSet74, and the final 0x7f04042a sits
     * where that array has 0x7f040429.
     */
    public static final int[] attrIdSet79 = {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324, 
        0x01010325, 0x01010326, 0x01010327, 0x01010328, 
        0x010103fa, 0x01010440, 0x7f040114, 0x7f0401b1, 
        0x7f0402c2, 0x7f0402c4, 0x7f040408, 0x7f04040a, 
        0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a, 
    };

    public static final int[] attrIdSet80 = {
        0x7f0401b1, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6, 
        0x7f0402d5, 0x7f0402d7, 0x7f0402d8, 0x7f04040c, 
        0x7f04040d, 0x7f04040e, 
    };

    /**
     * Starts at 0x7f040000, which is 2130968576 as an int and the lowest value the 0x7f04 prefix
     * allows. The entries at indices 0 through 2 run without gaps.
     */
    public static final int[] attrIdSet81 = {
        0x7f040000, 0x7f040001, 0x7f040002, 0x7f040204, 
        0x7f040205, 0x7f040206, 0x7f040208, 0x7f040209, 
        0x7f04020a, 0x7f04020b, 0x7f0402b1, 0x7f040323, 
        0x7f040324, 0x7f040325, 0x7f040418, 0x7f040419, 
        0x7f04041a, 0x7f04041c, 0x7f04041e, 0x7f04041f, 
        0x7f040420, 
    };

    /**
     * Contains 0x7f04023d followed by 0x7f04023f, so 0x7f04023e is absent even though attrIdSet41,
     * attrIdSet42, attrIdSet44 and attrIdSet135 hold it. Its run over this range is therefore one
     * entry shorter than theirs.
     */
    public static final int[] attrIdSet82 = {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 
        0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 
        0x010103b6, 0x7f04005f, 0x7f040060, 0x7f040061, 
        0x7f040095, 0x7f0400ea, 0x7f0400eb, 0x7f04021f, 
        0x7f040220, 0x7f040221, 0x7f040222, 0x7f040223, 
        0x7f040224, 0x7f040225, 0x7f040226, 0x7f040227, 
        0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 
        0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 
        0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 
        0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 
        0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 
        0x7f04023c, 0x7f04023d, 0x7f04023f, 0x7f040240, 
        0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244, 
        0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248, 
        0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 
        0x7f04024e, 0x7f04024f, 0x7f040250, 0x7f040251, 
        0x7f0402a5, 0x7f0402a9, 0x7f0402b4, 0x7f0402b8, 
    };

    public static final int[] attrIdSet83 = {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127, 
        0x01010128, 0x7f04013e, 0x7f040140, 0x7f0402ab, 
        0x7f040346, 
    };

    public static final int[] attrIdSet84 = {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181, 
    };

    public static final int[] attrIdSet85 = {
        0x7f0401db, 0x7f0401e2, 
    };

    public static final int[] attrIdSet86 = {
        0x010102ac, 0x010102ad, 
    };

    public static final int[] attrIdSet87 = {
        0x010100b2, 0x010101f8, 0x7f040169, 0x7f04016a, 
        0x7f040415, 
    };

    /**
     * All 16 entries run without gaps, so the entry at index i equals 0x7f040275 plus i, ending at
     * 0x7f040284 when i is 15.
     */
    public static final int[] attrIdSet88 = {
        0x7f040275, 0x7f040276, 0x7f040277, 0x7f040278, 
        0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 
        0x7f04027d, 0x7f04027e, 0x7f04027f, 0x7f040280, 
        0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 
    };

    public static final int[] attrIdSet89 = {
        0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053, 
    };

    /**
     * Continues directly from the last value of attrIdSet88, from 0x7f040285 to 0x7f040289, with
     * the entry at index i equal to 0x7f040285 plus i.
     */
    public static final int[] attrIdSet90 = {
        0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288, 
        0x7f040289, 
    };

    public static final int[] attrIdSet91 = {
        0x01010220, 
    };

    public static final int[] attrIdSet92 = {
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 
        0x010101ba, 0x010101e5, 0x7f040059, 0x7f04005a, 
        0x7f040105, 0x7f04015a, 0x7f0401cc, 0x7f0401ce, 
        0x7f0401cf, 0x7f0401d0, 0x7f0401d3, 0x7f0401d4, 
        0x7f040327, 0x7f04033c, 0x7f04033f, 0x7f04036f, 
        0x7f040371, 
    };

    public static final int[] attrIdSet93 = {
        0x7f04009a, 0x7f04033a, 0x7f040350, 
    };

    public static final int[] attrIdSet94 = {
        0x0101020d, 0x7f040120, 0x7f040121, 0x7f040122, 
        0x7f040123, 0x7f0402d1, 0x7f04031a, 0x7f040437, 
        0x7f040438, 0x7f040439, 
    };

    public static final int[] attrIdSet95 = {
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 
        0x7f0401ec, 0x7f0401f5, 0x7f0401f6, 0x7f0401fd, 
        0x7f0401fe, 0x7f040202, 
    };

    public static final int[] attrIdSet96 = {
        0x010101e5, 0x7f040090, 0x7f04009c, 0x7f04009e, 
        0x7f04009f, 0x7f0400a0, 0x7f040327, 0x7f04033c, 
        0x7f04033f, 0x7f040368, 0x7f04036f, 0x7f040371, 
    };

    /**
     * Identical in content to attrIdSet98 but a separate object, so an element written into one is
     * not reflected in the other. Its index 1, 0x7f040414, is also the whole of attrIdSet155.
     */
    public static final int[] attrIdSet97 = {
        0x7f04008a, 0x7f040414, 
    };

    public static final int[] attrIdSet98 = {
        0x7f04008a, 0x7f040414, 
    };

    public static final int[] attrIdSet99 = {
        0x7f04033c, 0x7f04033f, 
    };

    /**
     * Differs from attrIdSet101 only at index 0, 0x010104b6 here against 0x01010034 there. The
     * last two values line up at indices 1 and 2 in both.
     */
    public static final int[] attrIdSet100 = {
        0x010104b6, 0x0101057f, 0x7f040260, 
    };

    public static final int[] attrIdSet101 = {
        0x01010034, 0x0101057f, 0x7f040260, 
    };

    public static final int[] attrIdSet102 = {
        0x7f0400be, 0x7f04020c, 
    };

    public static final int[] attrIdSet103 = {
        0x7f0402cc, 
    };

    public static final int[] attrIdSet104 = {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 
        0x010101df, 0x010101e0, 
    };

    public static final int[] attrIdSet105 = {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 
        0x01010194, 0x010101de, 0x010101df, 0x010101e1, 
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 
        0x0101026f, 0x7f040011, 0x7f040025, 0x7f040027, 
        0x7f040035, 0x7f0400ee, 0x7f0401d3, 0x7f0401d4, 
        0x7f0402d4, 0x7f040344, 0x7f0403fa, 
    };

    /**
     * Indices 1 through 6 run without gaps from 0x0101012c to 0x01010131, so in that range the
     * entry equals 0x0101012b plus its index.
     */
    public static final int[] attrIdSet106 = {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 
        0x0101012f, 0x01010130, 0x01010131, 0x7f040311, 
        0x7f040373, 
    };

    public static final int[] attrIdSet107 = {
        0x7f0402ad, 0x7f0402ae, 0x7f0403e4, 
    };

    public static final int[] attrIdSet108 = {
        0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 
        0x7f0402bd, 0x7f0402be, 
    };

    public static final int[] attrIdSet109 = {
        0x7f040038, 0x7f040146, 0x7f0402c1, 0x7f0402c3, 
        0x7f0402ef, 0x7f040408, 
    };

    public static final int[] attrIdSet110 = {
        0x7f0402d6, 0x7f0402d9, 
    };

    public static final int[] attrIdSet111 = {
        0x7f040040, 0x7f040113, 0x7f040214, 0x7f0402bf, 
        0x7f0402c2, 0x7f040348, 
    };

    public static final int[] attrIdSet112 = {
        0x7f040124, 0x7f040215, 
    };

    public static final int[] attrIdSet113 = {
        0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 
    };

    /**
     * Equals attrIdSet87 without its last entry, 0x7f040415. The four shared values keep the same
     * indices, 0 to 3, in both arrays.
     */
    public static final int[] attrIdSet114 = {
        0x010100b2, 0x010101f8, 0x7f040169, 0x7f04016a, 
    };

    public static final int[] attrIdSet115 = {
        0x010100d0, 0x7f040132, 0x7f040168, 0x7f040172, 
        0x7f040212, 0x7f0402fc, 0x7f0402fd, 0x7f0402fe, 
        0x7f0402ff, 
    };

    public static final int[] attrIdSet116 = {
        0x01010003, 0x010101ed, 0x7f040042, 0x7f0402d2, 
    };

    public static final int[] attrIdSet117 = {
        0x010104ee, 0x7f040003, 0x7f0402b2, 0x7f040411, 
    };

    public static final int[] attrIdSet118 = {
        0x7f04035f, 
    };

    public static final int[] attrIdSet119 = {
        0x7f0402c9, 
    };

    public static final int[] attrIdSet120 = {
        0x7f040125, 
    };

    public static final int[] attrIdSet121 = {
        0x7f0401b5, 
    };

    public static final int[] attrIdSet122 = {
        0x010100d4, 0x010100dd, 0x0101011f, 0x7f04015a, 
        0x7f0401b8, 0x7f0401eb, 0x7f0401ed, 0x7f0401ef, 
        0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f5, 
        0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 
        0x7f0401fa, 0x7f0401fb, 0x7f0401ff, 0x7f040202, 
        0x7f0402ac, 0x7f04033c, 0x7f04033f, 
    };

    public static final int[] attrIdSet123 = {
        0x01010001, 0x010100d0, 
    };

    public static final int[] attrIdSet124 = {
        0x7f0400bb, 0x7f0403a3, 
    };

    public static final int[] attrIdSet125 = {
        0x7f040142, 0x7f040143, 0x7f040144, 0x7f04025f, 
        0x7f0402a1, 0x7f0402a8, 0x7f0402c7, 0x7f0402d0, 
        0x7f0402da, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 
    };

    public static final int[] attrIdSet126 = {
        0x7f040039, 0x7f04003a, 0x7f04003b, 0x7f04003d, 
        0x7f04003e, 0x7f04012f, 0x7f040130, 0x7f040131, 
        0x7f0403ee, 0x7f0403ef, 0x7f0403f0, 
    };

    public static final int[] attrIdSet127 = {
        0x01010176, 0x010102c9, 0x7f0402de, 
    };

    public static final int[] attrIdSet128 = {
        0x7f040365, 
    };

    public static final int[] attrIdSet129 = {
        0x01010002, 0x0101000d, 0x0101000e, 0x010100f2, 
        0x010101e1, 0x010101e6, 0x010101e8, 0x010101e9, 
        0x010101ea, 0x010101eb, 0x010101ec, 0x010101ed, 
        0x010101ee, 0x010102e3, 0x0101055c, 0x01010561, 
        0x7f040030, 0x7f040032, 0x7f040128, 0x7f04012b, 
        0x7f04015d, 0x7f04015e, 0x7f0401b0, 0x7f0401cc, 
        0x7f0401d1, 0x7f0401ea, 0x7f040203, 0x7f040213, 
        0x7f0402db, 0x7f0402f6, 0x7f040337, 0x7f040342, 
        0x7f04034f, 0x7f04037d, 0x7f0403e6, 0x7f04042c, 
    };

    /**
     * Identical to attrIdSet131 in all four entries but a separate object. Arrays.equals on the
     * pair is true until either one is written to.
     */
    public static final int[] attrIdSet130 = {
        0x010100f2, 0x01010129, 0x0101012a, 0x7f040031, 
    };

    public static final int[] attrIdSet131 = {
        0x010100f2, 0x01010129, 0x0101012a, 0x7f040031, 
    };

    public static final int[] attrIdSet132 = {
        0x010101e7, 0x7f0401e6, 0x7f0402dc, 
    };

    public static final int[] attrIdSet133 = {
        0x0101011f, 0x01010120, 0x7f0402a5, 0x7f0402a9, 
    };

    /**
     * Indices 4 through 12 run without gaps from 0x7f040305 to 0x7f04030d, so in that range the
     * entry equals 0x7f040301 plus its index.
     */
    public static final int[] attrIdSet134 = {
        0x7f040097, 0x7f040137, 0x7f040154, 0x7f040158, 
        0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308, 
        0x7f040309, 0x7f04030a, 0x7f04030b, 0x7f04030c, 
        0x7f04030d, 0x7f040335, 0x7f040382, 0x7f040383, 
    };

    public static final int[] attrIdSet135 = {
        0x010100dc, 0x0101031f, 0x7f04023e, 0x7f0402c2, 
        0x7f040424, 
    };

    public static final int[] attrIdSet136 = {
        0x7f04029c, 
    };

    public static final int[] attrIdSet137 = {
        0x7f0402b6, 0x7f040421, 
    };

    public static final int[] attrIdSet138 = {
        0x7f0402e0, 0x7f0402e6, 
    };

    public static final int[] attrIdSet139 = {
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f040186, 
        0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 
        0x7f040216, 0x7f040326, 0x7f040356, 0x7f04035c, 
    };

    public static final int[] attrIdSet140 = {
        0x7f0401e7, 
    };

    public static final int[] attrIdSet141 = {
        0x7f040069, 
    };

    public static final int[] attrIdSet142 = {
        0x010100da, 0x0101011f, 0x01010220, 0x01010264, 
        0x7f0400c0, 0x7f0400e6, 0x7f040126, 0x7f0401b4, 
        0x7f0401d7, 0x7f040213, 0x7f040317, 0x7f040318, 
        0x7f040330, 0x7f040331, 0x7f040374, 0x7f04037c, 
        0x7f040425, 
    };

    public static final int[] attrIdSet143 = {
        0x010100f2, 0x01010136, 0x7f04002a, 0x7f0402b3, 
        0x7f040334, 0x7f040349, 0x7f040410, 
    };

    /**
     * Runs from 0x7f040100 to 0x7f040104 and then jumps to 0x7f040106, so index 5 holds
     * 0x7f040106, not 0x7f040105. The skipped value occurs in attrIdSet92.
     */
    public static final int[] attrIdSet144 = {
        0x7f040100, 0x7f040101, 0x7f040102, 0x7f040103, 
        0x7f040104, 0x7f040106, 0x7f040107, 0x7f040108, 
        0x7f040109, 0x7f04010a, 
    };

    public static final int[] attrIdSet145 = {
        0x7f0400f5, 0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 
        0x7f0400f9, 0x7f0400fa, 0x7f0400fb, 0x7f04033c, 
        0x7f04033f, 0x7f04036f, 0x7f040371, 
    };

    public static final int[] attrIdSet146 = {
        0x0101000e, 0x01010024, 0x01010146, 0x010102de, 
        0x010102df, 0x7f0401b6, 0x7f0401b7, 0x7f04020e, 
        0x7f04020f, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 
        0x7f0403d8, 0x7f0403d9, 0x7f0403dd, 0x7f0403de, 
        0x7f0403df, 0x7f0403e3, 0x7f0403ff, 0x7f040400, 
        0x7f040401, 0x7f040403, 
    };

    public static final int[] attrIdSet147 = {
        0x7f040353, 0x7f040354, 0x7f040355, 
    };

    public static final int[] attrIdSet148 = {
        0x0101011f, 0x7f040026, 0x7f04003c, 0x7f040054, 
        0x7f040059, 0x7f04005a, 0x7f04015a, 0x7f0402a2, 
    };

    public static final int[] attrIdSet149 = {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 
        0x7f040302, 
    };

    public static final int[] attrIdSet150 = {
        0x010100d0, 0x7f0400ec, 
    };

    public static final int[] attrIdSet151 = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
        0x0101030c, 0x0101030d, 
    };

    public static final int[] attrIdSet152 = {
        0x01010199, 
    };

    public static final int[] attrIdSet153 = {
        0x7f040127, 
    };

    public static final int[] attrIdSet154 = {
        0x01010124, 0x01010125, 0x01010142, 0x7f04034a, 
        0x7f04035a, 0x7f040380, 0x7f040381, 0x7f040385, 
        0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403fe, 
        0x7f040405, 0x7f040406, 
    };

    public static final int[] attrIdSet155 = {
        0x7f040414, 
    };

    /**
     * Identical to attrIdSet157 in content but a separate object. It is also a superset of
     * attrIdSet29 and keeps the same order for the shared entries.
     */
    public static final int[] attrIdSet156 = {
        0x010101ef, 0x010101f0, 0x010101f1, 0x0101036b, 
        0x0101036c, 0x7f04013b, 0x7f04037e, 0x7f04037f, 
        0x7f040386, 0x7f040387, 
    };

    public static final int[] attrIdSet157 = {
        0x010101ef, 0x010101f0, 0x010101f1, 0x0101036b, 
        0x0101036c, 0x7f04013b, 0x7f04037e, 0x7f04037f, 
        0x7f040386, 0x7f040387, 
    };

    public static final int[] attrIdSet158 = {
        0x01010002, 0x010100f2, 0x0101014f, 
    };

    /**
     * Holds 26 entries. Indices 0 through 22 run without gaps from 0x7f040388 to 0x7f04039e, so
     * the entry equals 0x7f040388 plus its index there. 0x7f04039f is then skipped, and index 23
     * holds 0x7f0403a0.
     */
    public static final int[] attrIdSet159 = {
        0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b, 
        0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f, 
        0x7f040390, 0x7f040391, 0x7f040392, 0x7f040393, 
        0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397, 
        0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 
        0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f0403a0, 
        0x7f0403a1, 0x7f0403a2, 
    };

    public static final int[] attrIdSet160 = {
        0x01010095, 0x01010096, 0x01010097, 0x01010098, 
        0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 
        0x01010163, 0x01010164, 0x010103ac, 0x01010585, 
        0x7f0401a1, 0x7f0401aa, 0x7f0403a8, 0x7f0403c4, 
    };

    public static final int[] attrIdSet161 = {
        0x7f0403c2, 
    };

    /**
     * Ends its long list with 0x7f04033c and 0x7f04033f, the pair that forms attrIdSet99 and also
     * appears in attrIdSet25, attrIdSet30, attrIdSet57 and attrIdSet145.
     */
    public static final int[] attrIdSet162 = {
        0x0101000e, 0x0101009a, 0x01010150, 0x7f040073, 
        0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077, 
        0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007b, 
        0x7f04007c, 0x7f04007d, 0x7f04010b, 0x7f04010c, 
        0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040110, 
        0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162, 
        0x7f040163, 0x7f040164, 0x7f04016b, 0x7f04016c, 
        0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170, 
        0x7f040171, 0x7f040175, 0x7f0401ba, 0x7f0401bb, 
        0x7f0401bc, 0x7f0401bd, 0x7f0401c2, 0x7f0401c3, 
        0x7f0401c4, 0x7f0401c5, 0x7f0402ea, 0x7f0402eb, 
        0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402f8, 
        0x7f0402f9, 0x7f0402fa, 0x7f04030e, 0x7f04030f, 
        0x7f040310, 0x7f04033c, 0x7f04033f, 0x7f040360, 
        0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364, 
        0x7f040379, 0x7f04037a, 0x7f04037b, 
    };

    public static final int[] attrIdSet163 = {
        0x01010034, 0x7f040165, 0x7f040166, 
    };

    public static final int[] attrIdSet164 = {
        0x010100af, 0x01010140, 0x7f040085, 0x7f0400c8, 
        0x7f0400c9, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 
        0x7f0400f2, 0x7f0400f3, 0x7f0400f4, 0x7f040272, 
        0x7f040273, 0x7f0402a3, 0x7f0402ac, 0x7f0402ca, 
        0x7f0402cb, 0x7f040302, 0x7f040375, 0x7f040376, 
        0x7f040377, 0x7f0403e6, 0x7f0403e8, 0x7f0403e9, 
        0x7f0403ea, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 
        0x7f0403f1, 0x7f0403f2, 
    };

    public static final int[] attrIdSet165 = {
        0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 
        0x01010140, 0x0101014f, 0x7f040059, 
    };

    public static final int[] attrIdSet166 = {
        0x01010320, 0x01010321, 0x01010322, 0x01010323, 
        0x01010324, 0x01010325, 0x01010326, 0x01010327, 
        0x01010328, 0x010103fa, 0x01010440, 
    };

    public static final int[] attrIdSet167 = {
        0x010100d0, 0x7f04004c, 0x7f0400e8, 0x7f0400e9, 
        0x7f040155, 0x7f040215, 0x7f0402c0, 0x7f0402ef, 
        0x7f04035d, 0x7f040407, 0x7f040409, 
    };

    public static final int[] attrIdSet168 = {
        0x7f04012e, 0x7f0403e6, 0x7f04041b, 
    };

    public static final int[] attrIdSet169 = {
        0x7f0400a2, 
    };

    public static final int[] attrIdSet170 = {
        0x7f0400ec, 0x7f04031f, 0x7f040320, 0x7f040321, 
        0x7f040322, 
    };

    /**
     * Begins with 0x01010000, which is 16842752 as an int and the lowest value in the file, so any
     * ascending merge of the arrays would put it first.
     */
    public static final int[] attrIdSet171 = {
        0x01010000, 0x010100da, 0x7f0402e2, 0x7f0402e5, 
        0x7f0403c6, 
    };

    public static final int[] attrIdSet172 = {
        0x010100d4, 0x7f040059, 0x7f04005a, 
    };

    public static final int[] attrIdSet173 = {
        0x010100c4, 
    };

    public static final int[] attrIdSet174 = {
        0x010100d0, 0x010100f2, 0x010100f3, 
    };

    public static final int[] attrIdSet175 = {
        0x7f040332, 
    };

    public static final int[] attrIdSet176 = {
        0x7f04013c, 0x7f04036e, 0x7f0403c8, 0x7f0403c9, 
        0x7f0403cb, 0x7f0403cc, 0x7f0403cd, 0x7f0403ce, 
        0x7f0403cf, 0x7f0403d1, 
    };

    /**
     * Its 0x7f04012f at index 1 also occurs in attrIdSet126. As in every other non-empty array
     * here, the values are strictly ascending, so a new entry belongs at the position
     * Arrays.binarySearch reports as its insertion point.
     */
    public static final int[] attrIdSet177 = {
        0x7f04008c, 0x7f04012f, 0x7f040341, 0x7f040372, 
        0x7f0403c7, 0x7f0403ca, 0x7f0403d2, 0x7f0403d3, 
    };
}
