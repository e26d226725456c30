package com.xw.repo;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * 自定义清除按钮
         */
        public static final int x_clearDrawable = 0x7f040268;
        /**
         * 禁用清除按钮
         */
        public static final int x_disableClear = 0x7f040269;
        /**
         * 不允许输入emoji表情
         */
        public static final int x_disableEmoji = 0x7f04026a;
        /**
         * 自定义隐藏密码图标
         */
        public static final int x_hidePwdDrawable = 0x7f04026b;
        /**
         * 数字分隔符
         */
        public static final int x_separator = 0x7f04026c;
        /**
         * 自定义显示密码图标
         */
        public static final int x_showPwdDrawable = 0x7f04026d;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int x_et_svg_ic_clear_24dp = 0x7f0801d0;
        public static final int x_et_svg_ic_hide_password_24dp = 0x7f0801d1;
        public static final int x_et_svg_ic_show_password_24dp = 0x7f0801d2;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f005f;

        private string() {
        }
    }

    public static final class styleable {
        /**
         * 自定义清除按钮
         */
        public static final int XEditText_x_clearDrawable = 0x00000000;
        /**
         * 禁用清除按钮
         */
        public static final int XEditText_x_disableClear = 0x00000001;
        /**
         * 不允许输入emoji表情
         */
        public static final int XEditText_x_disableEmoji = 0x00000002;
        /**
         * 自定义隐藏密码图标
         */
        public static final int XEditText_x_hidePwdDrawable = 0x00000003;
        /**
         * 数字分隔符
         */
        public static final int XEditText_x_separator = 0x00000004;
        /**
         * 自定义显示密码图标
         */
        public static final int XEditText_x_showPwdDrawable = 0x00000005;
        public static final int[] XEditText = {
                0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c,
                0x7f04026d
        };

        private styleable() {
        }
    }
}
