package androidx.cardview;

public final class R
{
    private R() {
    }

    public static final class attr
    {
        public static final int cardBackgroundColor = 2130903220;
        public static final int cardCornerRadius = 2130903221;
        public static final int cardElevation = 2130903222;
        public static final int cardMaxElevation = 2130903224;
        public static final int cardPreventCornerOverlap = 2130903225;
        public static final int cardUseCompatPadding = 2130903226;
        public static final int cardViewStyle = 2130903227;
        public static final int contentPadding = 2130903322;
        public static final int contentPaddingBottom = 2130903323;
        public static final int contentPaddingLeft = 2130903325;
        public static final int contentPaddingRight = 2130903326;
        public static final int contentPaddingTop = 2130903328;
        
        private attr() {
        }
    }
    
    public static final class color
    {
        public static final int cardview_dark_background = 2131034164;
        public static final int cardview_light_background = 2131034165;
        public static final int cardview_shadow_end_color = 2131034166;
        public static final int cardview_shadow_start_color = 2131034167;
        
        private color() {
        }
    }
    
    public static final class dimen
    {
        public static final int cardview_compat_inset_shadow = 2131099730;
        public static final int cardview_default_elevation = 2131099731;
        public static final int cardview_default_radius = 2131099732;
        
        private dimen() {
        }
    }
    
    public static final class style
    {
        public static final int Base_CardView = 2131820562;
        public static final int CardView = 2131820778;
        public static final int CardView_Dark = 2131820779;
        public static final int CardView_Light = 2131820780;
        
        private style() {
        }
    }
    
    public static final class styleable
    {
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        
        static {
            CardView = new int[] { 16843071, 16843072, 2130903220, 2130903221, 2130903222, 2130903224, 2130903225, 2130903226, 2130903322, 2130903323, 2130903325, 2130903326, 2130903328 };
        }
        
        private styleable() {
        }
    }
}
