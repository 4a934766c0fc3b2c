package com.privadex.peekaboodd;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int description=0x7f080001;
        public static final int item_name=0x7f080003;
        public static final int item_quantity=0x7f080004;
        public static final int menu_settings=0x7f080005;
        public static final int message=0x7f080000;
        public static final int payload_text=0x7f080002;
    }
    public static final class layout {
        public static final int activity_peekaboo_dd=0x7f030000;
        public static final int billing_not_supported=0x7f030001;
        public static final int edit_payload=0x7f030002;
        public static final int item_row=0x7f030003;
    }
    public static final class menu {
        public static final int activity_peekaboo_dd=0x7f070000;
    }
    public static final class raw {
        public static final int ahaa1=0x7f040000;
        public static final int ahaa2=0x7f040001;
        public static final int ahaa3=0x7f040002;
        public static final int ahaa4=0x7f040003;
        public static final int ahaa5=0x7f040004;
        public static final int ahaa6=0x7f040005;
        public static final int bbok=0x7f040006;
        public static final int bell_6=0x7f040007;
        public static final int bgm=0x7f040008;
        public static final int dance_bg_1=0x7f040009;
        public static final int dance_bg_2=0x7f04000a;
        public static final int dance_bg_3=0x7f04000b;
        public static final int dance_bg_4=0x7f04000c;
        public static final int drum4=0x7f04000d;
        public static final int hide_bgm=0x7f04000e;
        public static final int idle2=0x7f04000f;
        public static final int onetwo=0x7f040010;
        public static final int peekaboo=0x7f040011;
        public static final int pop=0x7f040012;
        public static final int reset=0x7f040013;
        public static final int voice_banana=0x7f040014;
        public static final int voice_dance=0x7f040015;
        public static final int voice_heading=0x7f040016;
        public static final int voice_kiss=0x7f040017;
        public static final int voice_lion=0x7f040018;
        public static final int voice_melong=0x7f040019;
        public static final int voice_slip=0x7f04001a;
        public static final int voice_younggu=0x7f04001b;
    }
    public static final class string {
        public static final int android_test_canceled=0x7f05001b;
        public static final int android_test_item_unavailable=0x7f05001d;
        public static final int android_test_purchased=0x7f05001c;
        public static final int android_test_refunded=0x7f05001e;
        public static final int app_name=0x7f050000;
        public static final int billing_not_supported_message=0x7f050006;
        public static final int billing_not_supported_title=0x7f050005;
        public static final int buy=0x7f05000e;
        public static final int cannot_connect_message=0x7f05000a;
        public static final int cannot_connect_title=0x7f050009;
        public static final int edit_payload=0x7f050010;
        public static final int edit_payload_accept=0x7f050012;
        public static final int edit_payload_clear=0x7f050013;
        public static final int edit_payload_title=0x7f050011;
        public static final int edit_subscriptions=0x7f05001f;
        public static final int hello_world=0x7f050001;
        public static final int help_url=0x7f05000d;
        public static final int items_for_sale=0x7f050014;
        public static final int items_you_own=0x7f050015;
        public static final int learn_more=0x7f05000c;
        public static final int menu_settings=0x7f050002;
        public static final int potions=0x7f050018;
        public static final int recent_transactions=0x7f050016;
        public static final int restoring_transactions=0x7f05000b;
        public static final int select_item=0x7f05000f;
        public static final int subscription_monthly=0x7f050019;
        public static final int subscription_yearly=0x7f05001a;
        public static final int subscriptions_not_supported_message=0x7f050008;
        public static final int subscriptions_not_supported_title=0x7f050007;
        public static final int title_activity_peekaboo_dd=0x7f050003;
        public static final int two_handed_sword=0x7f050017;
        public static final int welcome=0x7f050004;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
