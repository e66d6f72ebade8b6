/*
 * Holds fixed integer constants grouped by kind in nested classes, plus integer arrays and the
 * small positions 0 to 3 in styleable. The only methods are empty constructors, so callers simply
 * read fields by qualified name, such as ResourceIds.ColorIds.colorPrimary. Every int field here
 * is a compile-time constant, which the compiler copies into each class that reads it. The arrays
 * in styleable are real objects, built once when that nested class is initialized and then shared
 * by every reader. Two values appear under two names each: AttrIds.attrPrimary with
 * Layout.content, and integer.integer04fc with Themes.other.
 */
package o;

/**
 * The outer class declares no fields or methods of its own and gets the implicit public
 * constructor. All data lives in the nested classes, so a reference always goes through both
 * names, for example ResourceIds.DimenIds.dimenPrimary.
 */
public final class ResourceIds {

  /**
   * A static final int set from a literal is a constant variable: javac writes the number straight
   * into each class that uses it. Editing a value here therefore reaches callers only when they
   * are recompiled too. Reading such a field also does not trigger initialization of the nested
   * class.
   */
  public final static class layout {
    public final static int layout0005 = 2130903045;

    /**
     * The constructor takes no arguments and sets nothing, so an instance has no state. No field
     * in this class needs an instance to be read.
     */
    public layout() {
    }
  }

  /**
   * Both values in this class are distinct. attrPrimary (2130968950) is numerically equal to
   * Layout.content further down, so code comparing raw ints cannot tell those two names apart.
   */
  public final static class AttrIds {
    /**
     * Because this value also belongs to Layout.content, a switch statement using both fields as
     * case labels is rejected by the compiler as a duplicate label.
     */
    public final static int attrPrimary = 2130968950;

    public final static int attr0178 = 2130968952;

    public AttrIds() {
    }
  }

  /**
   * Fields are not declared in numeric order: color03cd (2131100621) comes before colorPrimary
   * (2131100601), the smallest value here. Nothing should rely on declaration order, and
   * reflection does not promise it either. All values in this class lie between 2131100601 and
   * 2131100642 and none repeats, so every field can serve as its own case label.
   */
  public final static class ColorIds {
    public final static int color03cd = 2131100621;

    public final static int color03d4 =
        2131100628;

    public final static int color03d1 = 2131100625;

    public final static int color03d6 = 2131100630;

    public final static int color03d2 = 2131100626;

    public final static int color03e0 =
        2131100640;

    public final static int color03d3 = 2131100627;

    public final static int color03d7 = 2131100631;

    public final static int color03e2 = 2131100642;

    public final static int color03e1 = 2131100641;

    public final static int color03bd = 2131100605;

    /**
     * This is the lowest value in ColorIds. It is still above every value in the separate Color
     * class (2131100576 to 2131100580), so the two classes share no number.
     */
    public final static int colorPrimary = 2131100601;

    public final static int color03c8 = 2131100616;

    public final static int color03cc = 2131100620;

    public ColorIds() {
    }
  }

  /**
   * Values here run from 2131166219 (dimen040b) to 2131166261 (dimen0435) without repeats. The
   * Dimen class below uses 2131166157 and 2131166158, which fall outside that span, so a value
   * from one class never equals one from the other.
   */
  public final static class DimenIds {
    public final static int dimen040c = 2131166220;

    public final static int dimen041e =
        2131166238;

    public final static int dimen0432 = 2131166258;

    public final static int dimen042a = 2131166250;

    public final static int dimen041c = 2131166236;

    public final static int dimen0429 = 2131166249;

    public final static int dimen0435 = 2131166261;

    public final static int dimen040f = 2131166223;

    /**
     * dimenPrimary (2131166222) lies between dimen040b and dimen040f. Its name does not place it
     * first or last in the numeric order.
     */
    public final static int dimenPrimary = 2131166222;

    public final static int dimen040b = 2131166219;

    public final static int dimen0412 = 2131166226;

    public DimenIds() {
    }
  }

  /**
   * The seventeen values here are all different and span 2131231289 to 2131231319. The four
   * Drawable fields below (2131231255 to 2131231261) are all smaller, so no number is shared
   * between the two classes.
   */
  public final static class DrawableIds {
    public final static int drawable023b = 2131231291;

    public final static int drawable0247 =
        2131231303;

    public final static int drawable0242 = 2131231298;

    public final static int drawable0244 = 2131231300;

    public final static int drawable0240 = 2131231296;

    public final static int drawable0251 =
        2131231313;

    public final static int drawable0245 = 2131231301;

    public final static int drawable0253 = 2131231315;

    public final static int drawable0248 = 2131231304;

    public final static int drawable0254 = 2131231316;

    public final static int drawable0257 = 2131231319;

    public final static int drawable0250 = 2131231312;

    public final static int drawable023f = 2131231295;

    public final static int drawablePrimary = 2131231293;

    public final static int drawable0255 = 2131231317;

    public final static int drawable0239 = 2131231289;

    public final static int drawable023e = 2131231294;

    public DrawableIds() {
    }
  }

  /**
   * The lowercase id class and the capitalized Id class further down are separate types, since
   * Java names are case-sensitive. Checked value by value, they share no number. Values here fall
   * in two clusters, around 2131362159 and around 2131364281 to 2131364336, and declaration order
   * does not follow either cluster.
   */
  public final static class id {
    public final static int id04ac = 2131362988;

    public final static int id09bb =
        2131364283;

    public final static int id09ba = 2131364282;

    public final static int id04b1 = 2131362993;

    public final static int id09b9 = 2131364281;

    public final static int id09c1 =
        2131364289;

    public final static int id04b0 = 2131362992;

    public final static int id09be = 2131364286;

    public final static int id09c0 = 2131364288;

    public final static int id09bf = 2131364287;

    public final static int id09cc = 2131364300;

    public final static int id09cb = 2131364299;

    public final static int id09ca = 2131364298;

    public final static int id09c9 = 2131364297;

    public final static int id09bc = 2131364284;

    /**
     * id016f, id0170 and id0171 hold three consecutive values (2131362159 to 2131362161). They are
     * declared apart from one another, at the start and the very end of the class.
     */
    public final static int id016f = 2131362159;

    public final static int id04af = 2131362991;

    public final static int id09c2 = 2131364290;

    public final static int id09cd = 2131364301;

    public final static int id09cf = 2131364303;

    public final static int id09d1 = 2131364305;

    public final static int id09d0 = 2131364304;

    public final static int id09d4 = 2131364308;

    public final static int id09d7 = 2131364311;

    public final static int id09d3 = 2131364307;

    public final static int id09d6 = 2131364310;

    public final static int id09d5 = 2131364309;

    public final static int id09ce = 2131364302;

    public final static int id09dc = 2131364316;

    public final static int id09d9 = 2131364313;

    public final static int id09da = 2131364314;

    public final static int id09d8 = 2131364312;

    public final static int id09db = 2131364315;

    public final static int id09e1 = 2131364321;

    public final static int id09df = 2131364319;

    public final static int id09de = 2131364318;

    public final static int id09e0 = 2131364320;

    public final static int id09dd = 2131364317;

    public final static int id09e6 = 2131364326;

    public final static int id09e3 = 2131364323;

    public final static int id09e2 =
        2131364322;

    public final static int id09e4 =
        2131364324;

    public final static int id09e8 =
        2131364328;

    public final static int id09ec = 2131364332;

    public final static int id09ea = 2131364330;

    public final static int id09eb = 2131364331;

    public final static int id09e9 = 2131364329;

    public final static int id09ed = 2131364333;

    public final static int id09f0 = 2131364336;

    public final static int id09ee = 2131364334;

    public final static int id09ef = 2131364335;

    public final static int id0170 = 2131362160;

    public final static int id0171 = 2131362161;

    public id() {
    }
  }

  /**
   * Each field is an int constant, not a String, so reading one yields a number. Getting any text
   * requires whatever lookup the caller applies to that number. The values run from 2131558868
   * (string01d4) to 2131558905, and none repeats.
   */
  public final static class string {
    public final static int string01d6 = 2131558870;

    public final static int string01db =
        2131558875;

    public final static int string01dc = 2131558876;

    public final static int string01dd = 2131558877;

    public final static int string01de = 2131558878;

    public final static int string01e3 =
        2131558883;

    public final static int string01e0 = 2131558880;

    public final static int string01e5 = 2131558885;

    public final static int string01e6 = 2131558886;

    public final static int string01e1 = 2131558881;

    public final static int string01e8 = 2131558888;

    public final static int string01e7 = 2131558887;

    public final static int string01e9 = 2131558889;

    public final static int string01ea = 2131558890;

    public final static int string01e2 = 2131558882;

    public final static int string01d7 = 2131558871;

    public final static int string01d9 = 2131558873;

    public final static int string01eb = 2131558891;

    public final static int string01ef = 2131558895;

    public final static int string01f1 = 2131558897;

    public final static int string01ee = 2131558894;

    public final static int string01f0 = 2131558896;

    public final static int string01f4 = 2131558900;

    public final static int string01f7 = 2131558903;

    public final static int string01f3 = 2131558899;

    public final static int string01f6 = 2131558902;

    public final static int string01f5 = 2131558901;

    public final static int string01f2 = 2131558898;

    public final static int string01f9 = 2131558905;

    public final static int string01f8 = 2131558904;

    public final static int string01d8 = 2131558872;

    public final static int string01d4 = 2131558868;

    public string() {
    }
  }

  /**
   * The only field here is an int like every other constant, so reading it gives a number, not a
   * boolean. It is the sole member of this class apart from the empty constructor.
   */
  public final static class bool {
    public final static int bool0003 = 2131689475;

    public bool() {
    }
  }

  /**
   * All values are distinct and lie between 2132018725 and 2132018761. The Strings class below
   * uses nearby numbers (for example Strings.string0647 is 2132018759, between style0646 and
   * style0648), yet no value equals one here.
   */
  public final static class style {
    public final static int style0626 = 2132018726;

    public final static int style062d =
        2132018733;

    public final static int style062f = 2132018735;

    public final static int style062c = 2132018732;

    public final static int style062b = 2132018731;

    public final static int style063b =
        2132018747;

    public final static int style062e = 2132018734;

    public final static int style0639 = 2132018745;

    public final static int style0630 = 2132018736;

    public final static int style063a = 2132018746;

    public final static int style0641 = 2132018753;

    public final static int style0640 = 2132018752;

    public final static int style063d = 2132018749;

    public final static int style063e = 2132018750;

    public final static int style0634 = 2132018740;

    public final static int style0627 = 2132018727;

    public final static int style0625 = 2132018725;

    public final static int style063f = 2132018751;

    public final static int style0642 = 2132018754;

    public final static int style0645 = 2132018757;

    public final static int style0643 = 2132018755;

    public final static int style0644 = 2132018756;

    public final static int style0648 = 2132018760;

    public final static int style0649 = 2132018761;

    public final static int style0646 = 2132018758;

    public final static int style0628 = 2132018728;

    public final static int style062a = 2132018730;

    public style() {
    }
  }

  /**
   * integer04fc (2132083964) has the same value as Themes.other. Code that switches or maps on raw
   * ints would treat the two names as one key.
   */
  public final static class integer {
    public final static int integer04fc = 2132083964;

    public integer() {
    }
  }

  /**
   * Mixes plain int positions with int arrays. Unlike the ints, the arrays are not compile-time
   * constants. They are created when styleable is first initialized, and every access returns the
   * same array object. The final modifier fixes only the reference, so the array elements
   * themselves are not frozen by the declaration.
   */
  public final static class styleable {
    /**
     * The four positions are declared in the order 0, 3, 2, 1, and each is valid only in a long
     * enough array. For example, attrs010[attrIndex3] yields 16843851, while attrs002[attrIndex1]
     * throws ArrayIndexOutOfBoundsException because attrs002 holds one element.
     */
    public final static int attrIndex0 = 0x00000000;

    public final static int attrIndex3 = 0x00000003;

    public final static int attrIndex2 = 0x00000002;

    public final static int attrIndex1 = 0x00000001;

    /**
     * An empty array has length zero. A loop over it does nothing, and any indexed read, even with
     * attrIndex0, throws ArrayIndexOutOfBoundsException.
     */
    public final static int attrs001[] = new int[] {};

    /**
     * The single value 16842931 also opens attrs041 and attrs067. Only attrIndex0 is a valid
     * position here.
     */
    public final static int attrs002[] = new int[] {16842931};

    public final static int attrs003[] = new int[] {16843071};

    public final static int attrs004[] = new int[] {};

    /**
     * Checked array by array, every non-empty array in this class lists its values in strictly
     * ascending order, with the smaller values first in mixed arrays such as attrs014.
     * java.util.Arrays.binarySearch therefore gives correct positions on them. An edit that breaks
     * the ordering would make such lookups return wrong results.
     */
    public final static int attrs005[] = new int[] {2130968702, 2130968709, 2130968880, 2130969272, 2130969908, 2130970067};

    public final static int attrs006[] = new int[] {2130969175, 2130969318};

    public final static int attrs007[] = new int[] {};

    /**
     * The contents match attrs115 exactly, but the two are separate objects: == between them is
     * false, while java.util.Arrays.equals returns true.
     */
    public final static int attrs008[] = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public final static int attrs009[] =
        new int[] {16842960, 16843161};

    /**
     * With four entries, this array accepts all four attrIndex positions, from attrIndex0
     * (16843161) to attrIndex3 (16843851).
     */
    public final static int attrs010[] = new int[] {16843161, 16843849, 16843850, 16843851};

    public final static int attrs011[] = new int[] {};

    public final static int attrs012[] =
        new int[] {2130969885, 2130969886, 2130969890, 2130969891};

    public final static int attrs013[] = new int[] {2130969454, 2130969455, 2130969456};

    public final static int attrs014[] =
        new int[] {16843033, 2130969872, 2130970050, 2130970051};

    public final static int attrs015[] = new int[] {16843074, 2130970044, 2130970045, 2130970046};

    public final static int attrs016[] =
        new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public final static int attrs017[] = new int[] {};

    public final static int attrs018[] = new int[] {};

    public final static int attrs019[] = new int[] {2130968949, 2130969671, 2130969672, 2130970001};

    public final static int attrs020[] = new int[] {};

    public final static int attrs021[] = new int[] {};

    public final static int attrs022[] = new int[] {};

    public final static int attrs023[] =
        new int[] {16843072, 2130969009, 2130969330, 2130969790, 2130969798};

    public final static int attrs024[] = new int[] {};

    public final static int attrs025[] =
        new int[] {2130968673};

    public final static int attrs026[] = new int[] {};

    public final static int attrs027[] = new int[] {};

    public final static int attrs028[] =
        new int[] {2130968824, 2130968845, 2130968846, 2130968847, 2130969787, 2130969850, 2130969852};

    public final static int attrs029[] =
        new int[] {2130969313, 2130969315, 2130969316};

    public final static int attrs030[] =
        new int[] {2130968869, 2130968872};

    public final static int attrs031[] = new int[] {
        2130968870, 2130969543, 2130969788
    };

    public final static int attrs032[] = new int[] {};

    public final static int attrs033[] =
        new int[] {2130969377, 2130969378};

    public final static int attrs034[] = new int[] {
        16843173, 16843551, 16844359, 2130968674, 2130969361
    };

    public final static int attrs035[] = new int[] {
        16843015, 2130968779, 2130968789, 2130968790
    };

    public final static int attrs036[] = new int[] {};

    public final static int attrs037[] = new int[] {};

    public final static int attrs038[] =
        new int[] {2130969017, 2130969706};

    public final static int attrs039[] =
        new int[] {};

    public final static int attrs040[] =
        new int[] {2130969360, 2130969893};

    public final static int attrs041[] =
        new int[] {16842931, 2130969374, 2130969375, 2130969376, 2130969428,
            2130969442, 2130969443};

    public final static int attrs042[] = new int[] {};

    public final static int attrs043[] = new int[] {};

    public final static int attrs044[] = new int[] {
        2130968883, 2130969137, 2130969186, 2130969187, 2130969278, 2130969836,
        2130969842
    };

    public final static int attrs045[] = new int[] {
        2130968737, 2130968738
    };

    public final static int attrs046[] = new int[] {};

    public final static int attrs047[] = new int[] {};

    public final static int attrs048[] = new int[] {};

    /**
     * The lone value equals the first element of attrs045, so attrs049[attrIndex0] and
     * attrs045[attrIndex0] read the same number, 2130968737.
     */
    public final static int attrs049[] = new int[] {2130968737};

    public final static int attrs050[] = new int[] {
        2130969347, 2130969464
    };

    public final static int attrs051[] = new int[] {
        2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
        2130969255
    };

    public final static int attrs052[] = new int[] {};

    public final static int attrs053[] =
        new int[] {16843017, 16843264, 2130969261};

    public final static int attrs054[] =
        new int[] {16842755, 16842960, 16842961};

    public final static int attrs055[] =
        new int[] {16842755, 16842961};

    public final static int attrs056[] = new int[] {};

    public final static int attrs057[] =
        new int[] {16843173, 16844052};

    public final static int attrs058[] =
        new int[] {};

    public final static int attrs059[] = new int[] {};

    public final static int attrs060[] = new int[] {};

    public final static int attrs061[] = new int[] {};

    public final static int attrs062[] =
        new int[] {};

    public final static int attrs063[] = new int[] {};

    public final static int attrs064[] =
        new int[] {};

    public final static int attrs065[] = new int[] {};

    public final static int attrs066[] =
        new int[] {};

    public final static int attrs067[] =
        new int[] {16842931, 16842996, 16842997, 16843137};

    public final static int attrs068[] =
        new int[] {2130969310, 2130969314, 2130970091};

    public final static int attrs069[] =
        new int[] {16843436, 16843437};

    public final static int attrs070[] =
        new int[] {2130968704, 2130968705, 2130968706, 2130968707, 2130968711};

    public final static int attrs071[] =
        new int[] {2130969515, 2130969516, 2130969517, 2130969518, 2130969519,
            2130969520};

    public final static int attrs072[] =
        new int[] {16843296, 16843916, 2130969127, 2130969845, 2130969846, 2130969847, 2130969848};

    public final static int attrs073[] = new int[] {};

    public final static int attrs074[] =
        new int[] {16842766, 2130968823, 2130969787, 2130969852};

    public final static int attrs075[] = new int[] {};

    /**
     * This array is empty like attrs001, so the length-zero rules above apply to it.
     */
    public final static int styleableLambdaArray[] = new int[] {};

    public final static int attrs076[] = new int[] {};

    public final static int attrs077[] = new int[] {};

    public final static int attrs078[] =
        new int[] {2130968789, 2130970112};

    /**
     * These two values repeat the last two entries of attrs023 (2130969790 and 2130969798), but at
     * positions 0 and 1 here, not 3 and 4.
     */
    public final static int attrs079[] =
        new int[] {2130969790, 2130969798};

    public final static int attrs080[] =
        new int[] {16843958, 16844159, 2130969463};

    public final static int attrs081[] =
        new int[] {16842804, 16844159, 2130969463};

    public final static int attrs082[] =
        new int[] {2130968711, 2130968871, 2130969359};

    public final static int attrs083[] =
        new int[] {2130969482, 2130969484, 2130969643, 2130969905, 2130970054};

    public final static int attrs084[] =
        new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public final static int attrs085[] = new int[] {};

    public final static int attrs086[] = new int[] {};

    public final static int attrs087[] =
        new int[] {2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592};

    public final static int attrs088[] =
        new int[] {};

    public final static int attrs089[] =
        new int[] {2130969662, 2130969665};

    public final static int attrs090[] =
        new int[] {2130968685, 2130969055, 2130969370, 2130969593, 2130969633, 2130969837};

    public final static int attrs091[] =
        new int[] {2130969075, 2130969371};

    public final static int attrs092[] =
        new int[] {2130969955, 2130969956, 2130969957};

    public final static int attrs093[] =
        new int[] {};

    public final static int attrs094[] = new int[] {};

    public final static int attrs095[] =
        new int[] {};

    public final static int attrs096[] =
        new int[] {2130968868, 2130969953};

    public final static int attrs097[] =
        new int[] {};

    public final static int attrs098[] =
        new int[] {16843126, 16843465, 2130969673};

    public final static int attrs099[] =
        new int[] {2130969884};

    public final static int attrs100[] =
        new int[] {16842972, 16843551, 2130969416, 2130969633, 2130970123};

    public final static int attrs101[] =
        new int[] {2130969543};

    public final static int attrs102[] =
        new int[] {2130969584, 2130970114};

    public final static int attrs103[] =
        new int[] {2130969675, 2130969682};

    public final static int attrs104[] = new int[] {};

    public final static int attrs105[] =
        new int[] {2130969320};

    public final static int attrs106[] =
        new int[] {2130968744};

    public final static int attrs107[] =
        new int[] {};

    /**
     * Values are ascending but skip 2130969042, so a position cannot be computed by adding an
     * offset to the first value. For example, attrs108[5] is 2130969043, not 2130969042.
     */
    public final static int attrs108[] =
        new int[] {2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047};

    public final static int attrs109[] =
        new int[] {};

    public final static int attrs110[] =
        new int[] {};

    public final static int attrs111[] =
        new int[] {2130969855, 2130969856, 2130969857};

    public final static int attrs112[] =
        new int[] {};

    public final static int attrs113[] =
        new int[] {16842930, 16843126, 16843131, 16843362, 2130969716};

    public final static int attrs114[] =
        new int[] {16842960, 2130969016};

    /**
     * Same six values as attrs008, in the same order. Editing one array does not change the other.
     */
    public final static int attrs115[] =
        new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public final static int attrs116[] =
        new int[] {16843161};

    public final static int attrs117[] =
        new int[] {2130969080};

    public final static int attrs118[] =
        new int[] {};

    public final static int attrs119[] =
        new int[] {2130970112};

    public final static int attrs120[] = new int[] {
        16842754, 16842994, 16843087
    };

    /**
     * Holds 27 entries with gaps at 2130969946 and 2130969949, so positions drift from a simple
     * offset. attrs121[3] is 2130969927, but attrs121[22] is 2130969947.
     */
    public final static int attrs121[] =
        new int[] {2130969924, 2130969925, 2130969926, 2130969927, 2130969928,
            2130969929, 2130969930, 2130969931, 2130969932, 2130969933,
            2130969934, 2130969935, 2130969936, 2130969937, 2130969938,
            2130969939, 2130969940, 2130969941, 2130969942, 2130969943,
            2130969944, 2130969945, 2130969947, 2130969948, 2130969950,
            2130969951, 2130969952};

    public final static int attrs122[] = new int[] {};

    public final static int attrs123[] =
        new int[] {2130970009};

    public final static int attrs124[] =
        new int[] {};

    public final static int attrs125[] =
        new int[] {16842804, 2130969158, 2130969159};

    public final static int attrs126[] =
        new int[] {};

    public final static int attrs127[] =
        new int[] {};

    public final static int attrs128[] =
        new int[] {};

    public final static int attrs129[] =
        new int[] {};

    public final static int attrs130[] =
        new int[] {2130969016, 2130969753, 2130969754, 2130969755, 2130969756};

    public final static int attrs131[] =
        new int[] {16842752, 16842970, 2130969677, 2130969680, 2130970024};

    public final static int attrs132[] = new int[] {
        16842964, 2130968711, 2130968712
    };

    public final static int attrs133[] =
        new int[] {16842948};

    public final static int attrs134[] = new int[] {
        16842960, 16842994, 16842995
    };

    /**
     * Like the other nested classes, this one can be instantiated, but its arrays and positions
     * are static and are read without an instance.
     */
    public styleable() {
    }
  }


    /**
     * This second group of nested classes declares no constructor, so each gets the implicit
     * public no-argument one. None of its values equals a ColorIds value.
     */
    public static final class Color {
        public static final int background = 2131100578;
        public static final int primary = 2131100576;
        public static final int secondary = 2131100580;
    }

    /**
     * Dimen.secondary and Color.secondary share a simple name but hold different values. A file
     * that static-imports members of both classes must qualify secondary, or the compiler reports
     * an ambiguous reference.
     */
    public static final class Dimen {
        public static final int padding = 2131166158;
        public static final int secondary = 2131166157;
    }

    /**
     * Four distinct values, all below DrawableIds.drawable0239 (2131231289). The name icon also
     * appears in Id, Strings and Style with a different value each time.
     */
    public static final class Drawable {
        public static final int disabled = 2131231261;
        public static final int icon = 2131231255;
        public static final int pressed = 2131231259;
        public static final int selected = 2131231260;
    }

    /**
     * Names such as action, icon, label, text and title recur in Strings and Style with different
     * numbers. Each reference must name the class, for example ResourceIds.Id.icon, to pick the
     * intended value.
     */
    public static final class Id {
        public static final int view0472 = 2131362930;
        public static final int view03cd = 2131362765;
        public static final int view03cc = 2131362764;
        public static final int view03c2 = 2131362754;
        public static final int view0474 = 2131362932;
        public static final int view02c4 = 2131362500;
        public static final int view07f8 = 2131363832;
        public static final int view088d = 2131363981;
        public static final int view0519 = 2131363097;
        public static final int view08f3 = 2131364083;
        public static final int view0957 = 2131364183;
        public static final int view0897 = 2131363991;
        public static final int view0956 = 2131364182;
        public static final int view0473 = 2131362931;
        /**
         * accessFirst here (2131363998) and Strings.accessFirst (2132018719) differ, so swapping
         * the class name silently changes the number a caller receives.
         */
        public static final int accessFirst = 2131363998;
        public static final int accessSecond = 2131364231;
        public static final int action = 2131362156;
        public static final int view0988 = 2131364232;
        public static final int view0984 = 2131364228;
        public static final int view0986 = 2131364230;
        public static final int view0989 = 2131364233;
        public static final int view0985 = 2131364229;
        public static final int icon = 2131362154;
        public static final int label = 2131362153;
        public static final int text = 2131362499;
        public static final int title = 2131362317;
    }

    public static final class Layout {
        /**
         * Equals AttrIds.attrPrimary (2130968950), not layout.layout0005 (2130903045). Being in a
         * class named Layout says nothing about the value matching the lowercase layout class.
         */
        public static final int content = 2130968950;
    }

    /**
     * other repeats integer.integer04fc (2132083964), and one is 48 higher (2132084012).
     */
    public static final class Themes {
        public static final int one = 2132084012;
        public static final int other = 2132083964;
    }

    public static final class Misc {
        /**
         * Misc holds only this value. It is distinct from bool.bool0003 (2131689475), which lies
         * two above it.
         */
        public static final int title = 2131689473;
    }

    /**
     * Values lie between 2132017692 (icon) and 2132018759 (string0647). None repeats within this
     * class, and none equals a style value.
     */
    public static final class Strings {
        public static final int string04af = 2132018351;
        public static final int string053d = 2132018493;
        public static final int string053c = 2132018492;
        public static final int string04b0 = 2132018352;
        public static final int string061c = 2132018716;
        public static final int string053e = 2132018494;
        public static final int string0601 = 2132018689;
        public static final int string061b = 2132018715;
        public static final int string0602 = 2132018690;
        public static final int string0621 = 2132018721;
        public static final int string0622 = 2132018722;
        public static final int string0620 = 2132018720;
        public static final int string061e = 2132018718;
        public static final int string05f5 = 2132018677;
        public static final int accessFirst = 2132018719;
        public static final int action = 2132018345;
        public static final int string0623 = 2132018723;
        public static final int string0624 = 2132018724;
        public static final int string0647 = 2132018759;
        public static final int appName = 2132018350;
        public static final int hint = 2132018349;
        public static final int icon = 2132017692;
        public static final int label = 2132018347;
    }

    public static final class Style {
        /**
         * Style values span 2131558832 (icon) to 2131558863 (style01cf), entirely below
         * string.string01d4 (2131558868). No number is shared with the string class, and none
         * repeats here.
         */
        public static final int style01c8 = 2131558856;
        public static final int style01c9 = 2131558857;
        public static final int style01cc = 2131558860;
        public static final int style01ca = 2131558858;
        public static final int style01ce = 2131558862;
        public static final int style01cb = 2131558859;
        public static final int style01cd = 2131558861;
        public static final int style01cf = 2131558863;
        /**
         * action (2131558855) is the value just below style01c8 (2131558856). As in Id and
         * Strings, the short names here need the Style qualifier to resolve to these numbers.
         */
        public static final int action = 2131558855;
        public static final int icon = 2131558832;
        public static final int label = 2131558839;
        public static final int text = 2131558854;
        public static final int title = 2131558838;
    }
}
