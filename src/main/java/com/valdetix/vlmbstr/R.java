package com.valdetix.vlmbstr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public final static int animation=0x7f010003;
        public final static int banner_type=0x7f010002;
        public final static int canShowMR=0x7f010005;
        public final static int placementType=0x7f010004;
        public final static int refresh_time=0x7f010000;
        public final static int test_mode=0x7f010001;
    }
    public static final class dimen {
        public final static int activity_horizontal_margin=0x7f060000;
        public final static int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public final static int bg=0x7f020000;
        public final static int ic_launcher=0x7f020001;
        public final static int icon=0x7f020002;
        public final static int logo=0x7f020003;
    }
    public static final class id {
        public final static int action_settings=0x7f0a0009;
        public final static int button1=0x7f0a0003;
        public final static int imageButton1=0x7f0a0002;
        public final static int imageView1=0x7f0a0001;
        public final static int la1=0x7f0a0000;
        public final static int la2=0x7f0a0004;
        public final static int plus_one_button=0x7f0a0006;
        public final static int textView1=0x7f0a0007;
        public final static int textView2=0x7f0a0005;
        public final static int widget_textview=0x7f0a0008;
    }
    public static final class layout {
        public final static int activity_main=0x7f030000;
        public final static int providerek=0x7f030001;
    }
    public static final class menu {
        public final static int main=0x7f090000;
    }
    public static final class raw {
        public final static int soundv=0x7f050000;
    }
    public static final class string {
        public final static int action_settings=0x7f070001;
        public final static int app_name=0x7f070000;
        public final static int hello_world=0x7f070002;
    }
    public static final class style {
        public final static int AppBaseTheme=0x7f080000;
        public final static int AppTheme=0x7f080001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdView_animation com.valdetix.vlmbstr:animation}</code></td><td></td></tr>
           <tr><td><code>{@link #AdView_banner_type com.valdetix.vlmbstr:banner_type}</code></td><td></td></tr>
           <tr><td><code>{@link #AdView_canShowMR com.valdetix.vlmbstr:canShowMR}</code></td><td></td></tr>
           <tr><td><code>{@link #AdView_placementType com.valdetix.vlmbstr:placementType}</code></td><td></td></tr>
           <tr><td><code>{@link #AdView_refresh_time com.valdetix.vlmbstr:refresh_time}</code></td><td></td></tr>
           <tr><td><code>{@link #AdView_test_mode com.valdetix.vlmbstr:test_mode}</code></td><td></td></tr>
           </table>
           @see #AdView_animation
           @see #AdView_banner_type
           @see #AdView_canShowMR
           @see #AdView_placementType
           @see #AdView_refresh_time
           @see #AdView_test_mode
         */
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.valdetix.vlmbstr.R.attr#animation}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.valdetix.vlmbstr:animation
        */
        public static final int AdView_animation = 3;
        /**
          <p>This symbol is the offset where the {@link com.valdetix.vlmbstr.R.attr#banner_type}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.valdetix.vlmbstr:banner_type
        */
        public static final int AdView_banner_type = 2;
        /**
          <p>This symbol is the offset where the {@link com.valdetix.vlmbstr.R.attr#canShowMR}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.valdetix.vlmbstr:canShowMR
        */
        public static final int AdView_canShowMR = 5;
        /**
          <p>This symbol is the offset where the {@link com.valdetix.vlmbstr.R.attr#placementType}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.valdetix.vlmbstr:placementType
        */
        public static final int AdView_placementType = 4;
        /**
          <p>This symbol is the offset where the {@link com.valdetix.vlmbstr.R.attr#refresh_time}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.valdetix.vlmbstr:refresh_time
        */
        public static final int AdView_refresh_time = 0;
        /**
          <p>This symbol is the offset where the {@link com.valdetix.vlmbstr.R.attr#test_mode}
          attribute's value can be found in the {@link #AdView} array.
          @attr name com.valdetix.vlmbstr:test_mode
        */
        public static final int AdView_test_mode = 1;
    }
    public static final class xml {
        public final static int providerw=0x7f040000;
    }
}
