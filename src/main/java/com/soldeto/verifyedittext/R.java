package com.soldeto.verifyedittext;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int bgFocus = 0x7f040049;
        public static final int bgNormal = 0x7f04004a;
        public static final int codeLength = 0x7f040097;
        public static final int codeMargin = 0x7f040098;
        public static final int codeStyle = 0x7f040099;
        public static final int codeTextColor = 0x7f04009a;
        public static final int codeTextSize = 0x7f04009b;
        public static final int focusContentColor = 0x7f04010f;
        public static final int focusStrokeColor = 0x7f040110;
        public static final int isBold = 0x7f040142;
        public static final int isNumber = 0x7f040147;
        public static final int isShowPwd = 0x7f04014a;
        public static final int normalContentColor = 0x7f0401e4;
        public static final int normalStrokeColor = 0x7f0401e5;
        public static final int strokeSize = 0x7f0402c7;
        public static final int tvHeight = 0x7f040367;
        public static final int tvWidth = 0x7f040368;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int verify_line_bg_focus = 0x7f080348;
        public static final int verify_line_bg_normal = 0x7f080349;
        public static final int verify_oval_bg_focus = 0x7f08034a;
        public static final int verify_oval_bg_normal = 0x7f08034b;
        public static final int verify_rectangel_bg_normal = 0x7f08034f;
        public static final int verify_rectangle_bg_focus = 0x7f080350;
    }

    public static final class id {
        private id() {
        }

        public static final int et_code = 0x7f090152;
        public static final int et_code2 = 0x7f090153;
        public static final int ll_code = 0x7f0902bc;
        public static final int tv_code1 = 0x7f09057c;
        public static final int tv_code2 = 0x7f09057d;
        public static final int tv_code3 = 0x7f09057e;
        public static final int tv_code4 = 0x7f09057f;
        public static final int v1 = 0x7f090762;
        public static final int v2 = 0x7f090763;
        public static final int v3 = 0x7f090764;
        public static final int v4 = 0x7f090765;
    }

    public static final class layout {
        private layout() {
        }

        public static final int verify = 0x7f0c01d6;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f110029;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] PhoneCode = {0x7f040049, 0x7f04004a, 0x7f040097, 0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f04010f, 0x7f040110, 0x7f040142, 0x7f040147, 0x7f04014a, 0x7f0401e4, 0x7f0401e5, 0x7f0402c7, 0x7f040367, 0x7f040368};
        public static final int PhoneCode_bgFocus = 0;
        public static final int PhoneCode_bgNormal = 1;
        public static final int PhoneCode_codeLength = 2;
        public static final int PhoneCode_codeMargin = 3;
        public static final int PhoneCode_codeStyle = 4;
        public static final int PhoneCode_codeTextColor = 5;
        public static final int PhoneCode_codeTextSize = 6;
        public static final int PhoneCode_focusContentColor = 7;
        public static final int PhoneCode_focusStrokeColor = 8;
        public static final int PhoneCode_isBold = 9;
        public static final int PhoneCode_isNumber = 10;
        public static final int PhoneCode_isShowPwd = 11;
        public static final int PhoneCode_normalContentColor = 12;
        public static final int PhoneCode_normalStrokeColor = 13;
        public static final int PhoneCode_strokeSize = 14;
        public static final int PhoneCode_tvHeight = 15;
        public static final int PhoneCode_tvWidth = 16;
    }
}
