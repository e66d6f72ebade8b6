package o;

public final class R {
    public static final class attr {
        public static final int attr_7f040062 = 2130968674;
        public static final int attr_7f040311 = 2130969361;
        public static final int attr_7f040436 = 2130969654;
    }

    public static final class color {
        public static final int color_7f060043 = 2131099715;
        public static final int color_7f060042 = 2131099714;
    }

    public static final class dimen {
        public static final int dimen_7f07007f = 2131165311;
        public static final int dimen_7f07007e = 2131165310;
    }

    public static final class drawable {
        public static final int drawable_7f08012c = 2131231020;
        public static final int drawable_7f08012f = 2131231023;
        public static final int drawable_7f08012b = 2131231019;
        public static final int drawable_7f08012e = 2131231022;
        public static final int drawable_7f08012a = 2131231018;
        public static final int drawable_7f08012d = 2131231021;
    }

    public static final class ViewIds {
        public static final int id_7f0a0010 = 2131361808;
        public static final int id_7f0a0019 = 2131361817;
        public static final int id_7f0a0015 = 2131361813;
        public static final int id_7f0a0016 = 2131361814;
        public static final int id_7f0a0018 = 2131361816;
        public static final int id_7f0a001b = 2131361819;
        public static final int id_7f0a0017 = 2131361815;
        public static final int id_7f0a001e = 2131361822;
        public static final int id_7f0a001a = 2131361818;
        public static final int id_7f0a001c = 2131361820;
        public static final int id_7f0a001f = 2131361823;
        public static final int id_7f0a0023 = 2131361827;
        public static final int id_7f0a0020 = 2131361824;
        public static final int id_7f0a0022 = 2131361826;
        public static final int id_7f0a001d = 2131361821;
        public static final int id_7f0a0012 = 2131361810;
        public static final int id_7f0a0013 = 2131361811;
        public static final int id_7f0a0021 = 2131361825;
        public static final int id_7f0a0024 = 2131361828;
        public static final int id_7f0a0026 = 2131361830;
        public static final int id_7f0a0028 = 2131361832;
        public static final int id_7f0a0025 = 2131361829;
        public static final int id_7f0a0029 = 2131361833;
        public static final int id_7f0a002b = 2131361835;
        public static final int id_7f0a002c = 2131361836;
        public static final int id_7f0a002d = 2131361837;
        public static final int id_7f0a002a = 2131361834;
        public static final int id_7f0a0027 = 2131361831;
        public static final int id_7f0a002f = 2131361839;
        public static final int id_7f0a002e = 2131361838;
        public static final int id_7f0a08b1 = 2131364017;
        public static final int id_7f0a0030 = 2131361840;
        public static final int id_7f0a08b2 = 2131364018;
        public static final int id_7f0a08b6 = 2131364022;
        public static final int id_7f0a08b4 = 2131364020;
        public static final int id_7f0a08b7 = 2131364023;
        public static final int id_7f0a08b5 = 2131364021;
        public static final int id_7f0a08b3 = 2131364019;
        public static final int id_7f0a08bd = 2131364029;
        public static final int id_7f0a08bb = 2131364027;
        public static final int id_7f0a08b9 = 2131364025;
        public static final int id_7f0a08b8 = 2131364024;
        public static final int id_7f0a08bc = 2131364028;
        public static final int id_7f0a0011 = 2131361809;
        public static final int id_7f0a0014 = 2131361812;
    }

    public static final class style {
        public static final int style_7f1400ab = 2132017323;
        public static final int style_7f1400ac = 2132017324;
        public static final int style_7f1400ad = 2132017325;
        public static final int style_7f1400a9 = 2132017321;
        public static final int style_7f1400a8 = 2132017320;
        public static final int style_7f1400aa = 2132017322;
        public static final int style_7f1400a7 = 2132017319;
    }

    public static final class styleable {
        public static final int[] attrs_7f04048e_7f0404e1 = new int[]{2130969742, 2130969825};
        public static final int index0a = 0;
        public static final int index2a = 2;
        public static final int index4a = 4;
        public static final int index0b = 0;
        public static final int index2b = 2;
        public static final int[] attrs_01010532_7f0405f8 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969247, 2130969256, 2130969257, 2130969258, 2130970104};
        public static final int[] attrs_7f0402a1_7f0402a7 = new int[]{2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255};
        public static final int index1a = 1;
        public static final int index4b = 4;
        public static final int index3a = 3;
        public static final int index0c = 0;
        public static final int index9a = 9;
        public static final int index6a = 6;
        public static final int index7a = 7;
        public static final int index5a = 5;
        public static final int index3b = 3;
        public static final int index8a = 8;
        public static final int index1b = 1;
        public static final int index4c = 4;
        public static final int index5b = 5;
        public static final int index3c = 3;
        public static final int index6b = 6;
        public static final int index1c = 1;
        public static final int[] attrs_0101019d_01010513 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int index0d = 0;
        public static final int[] attrs_010101a5_01010514 = new int[]{16843173, 16844052};
        public static final int index2c = 2;
        public static final int index4d = 4;
        public static final int index1d = 1;
        public static final int index7b = 7;
        public static final int index3d = 3;
        public static final int index10 = 10;
        public static final int index9b = 9;
        public static final int index5c = 5;
        public static final int index11 = 11;
        public static final int index8b = 8;
        public static final int index0e = 0;
        public static final int[] attrs_010101a5_7f040311 = new int[]{16843173, 16843551, 16844359, 2130968674, 2130969361};
        public static final int index2d = 2;
        public static final int index6c = 6;
        public static final int index1e = 1;
    }
}
