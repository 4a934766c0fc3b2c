package org.cocos2d;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class raw {
        public static final int backsound=0x7f030000;
        public static final int effect=0x7f030001;
    }
    public static final class string {
        public static final int activity_actionmanagertest=0x7f040001;
        public static final int activity_actionstest=0x7f040002;
        public static final int activity_atlastest=0x7f040003;
        public static final int activity_box2dtest=0x7f040004;
        public static final int activity_clickandmovetest=0x7f040005;
        public static final int activity_cocosnodetest=0x7f040006;
        public static final int activity_drawprimitivestest=0x7f040007;
        public static final int activity_easeactionstest=0x7f040008;
        public static final int activity_effectsadvancedtest=0x7f040009;
        public static final int activity_effectstest=0x7f04000a;
        public static final int activity_jbox2dtest=0x7f04000b;
        public static final int activity_menutest=0x7f04000c;
        public static final int activity_motionstreaktest=0x7f04000d;
        public static final int activity_parallaxtest=0x7f040016;
        public static final int activity_particletest=0x7f04000e;
        public static final int activity_schedulertest=0x7f04000f;
        public static final int activity_scenetest=0x7f040011;
        public static final int activity_soundenginetest=0x7f040012;
        public static final int activity_spritestest=0x7f040013;
        public static final int activity_tilemaptest=0x7f040010;
        public static final int activity_transitionstest=0x7f040014;
        public static final int activity_rotateworldtest=0x7f040015;
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int Theme=0x7f050000;
    }
}
