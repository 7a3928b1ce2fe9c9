package com.rallalio.kegel;

public final class R {
  private R() {}

  public static final class anim {
    public static final int cycle = 0x7f150018;
    public static final int shake = 0x7f150031;

    private anim() {}
  }

  public static final class color {
    public static final int app_color = 0x7f05001d;
    public static final int black = 0x7f050022;
    public static final int bottom_navation_selecter = 0x7f050023;
    public static final int purple_200 = 0x7f0500c0;
    public static final int purple_500 = 0x7f0500c1;
    public static final int purple_700 = 0x7f0500c2;
    public static final int status_color = 0x7f0500ca;
    public static final int status_color1 = 0x7f0500cb;
    public static final int teal_200 = 0x7f0500d2;
    public static final int teal_700 = 0x7f0500d3;
    public static final int white = 0x7f0500d8;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f060052;
    public static final int activity_vertical_margin = 0x7f060053;

    private dimen() {}
  }

  public static final class drawable {
    public static final int agree_bg = 0x7f070056;
    public static final int bg_0093ff_5_corners = 0x7f070059;
    public static final int bg_232df_corners = 0x7f07005a;
    public static final int bg_cancel_button_corners = 0x7f07005b;
    public static final int bg_eeeeee_5corners = 0x7f07005c;
    public static final int bg_f3f3f3_5corners = 0x7f07005d;
    public static final int bg_f6f6f6_30_corners = 0x7f07005e;
    public static final int bg_f6f6f6_6corners = 0x7f07005f;
    public static final int bg_ff4a79_22_corners = 0x7f070060;
    public static final int bg_ff4a79_5_corners = 0x7f070061;
    public static final int bg_ff6969_30_corners = 0x7f070062;
    public static final int bg_ffffff_10_corners = 0x7f070063;
    public static final int bg_ffffff_18_corners = 0x7f070064;
    public static final int bg_login_button = 0x7f070065;
    public static final int dialog_center_bg_corners = 0x7f070075;
    public static final int ic_dashboard_black_24dp = 0x7f070077;
    public static final int ic_home_black_24dp = 0x7f070078;
    public static final int ic_launcher_background = 0x7f07007a;
    public static final int ic_launcher_foreground = 0x7f07007b;
    public static final int ic_notifications_black_24dp = 0x7f070080;
    public static final int progbarstyle = 0x7f0700a2;
    public static final int vioce_bg = 0x7f0700a6;
    public static final int zhendong_bg = 0x7f0700a7;

    private drawable() {}
  }

  public static final class id {
    public static final int accountLoginTv = 0x7f080034;
    public static final int action_phoneLoginFragment_to_pswLoginFragment = 0x7f080045;
    public static final int action_pswLoginFragment_to_phoneLoginFragment = 0x7f080046;
    public static final int agreeCheck = 0x7f08004b;
    public static final int aliLayout = 0x7f08004d;
    public static final int aliSelected = 0x7f08004e;
    public static final int allTimeTv = 0x7f080051;
    public static final int app_h5_fl_root = 0x7f080055;
    public static final int beginTv = 0x7f080061;
    public static final int bgImg = 0x7f080063;
    public static final int cancelButton = 0x7f08006a;
    public static final int closeImg = 0x7f08007f;
    public static final int codeEdit = 0x7f080080;
    public static final int completeIcon = 0x7f080083;
    public static final int completeTv = 0x7f080084;
    public static final int completebj = 0x7f080085;
    public static final int contactService = 0x7f080087;
    public static final int container = 0x7f080088;
    public static final int contentLayout = 0x7f08008a;
    public static final int contentTv = 0x7f08008c;
    public static final int continueTv = 0x7f08008e;
    public static final int customerLayout = 0x7f080094;
    public static final int customerTv = 0x7f080095;
    public static final int dayTv = 0x7f080099;
    public static final int garden_nav_fragment = 0x7f0800ca;
    public static final int getCodeLayout = 0x7f0800cb;
    public static final int getCodeTv = 0x7f0800cc;
    public static final int guideline = 0x7f0800d6;
    public static final int guideline2 = 0x7f0800d7;
    public static final int imgBack = 0x7f0800e4;
    public static final int imgIcon = 0x7f0800e5;
    public static final int imgSlide = 0x7f0800e6;
    public static final int imgUserIcon = 0x7f0800e7;
    public static final int imgVip = 0x7f0800e8;
    public static final int imgVipDetainIcon = 0x7f0800e9;
    public static final int indicatorView = 0x7f0800ed;
    public static final int itemLayout = 0x7f0800f2;
    public static final int iv_back = 0x7f0800f4;
    public static final int knowButton = 0x7f0800f7;
    public static final int layout1 = 0x7f0800fa;
    public static final int layout2 = 0x7f0800fb;
    public static final int layout3 = 0x7f0800fc;
    public static final int layout4 = 0x7f0800fd;
    public static final int line1 = 0x7f080100;
    public static final int loginOutLayout = 0x7f08010b;
    public static final int loginTv = 0x7f08010c;
    public static final int login_navigation = 0x7f08010d;
    public static final int mTvExpiredTime = 0x7f08010e;
    public static final int mobile_navigation = 0x7f080126;
    public static final int more1 = 0x7f08012d;
    public static final int more2 = 0x7f08012e;
    public static final int more3 = 0x7f08012f;
    public static final int more4 = 0x7f080130;
    public static final int name = 0x7f08014d;
    public static final int nav_host_fragment_activity_main = 0x7f08014f;
    public static final int nav_view = 0x7f080151;
    public static final int navigation_dashboard = 0x7f080156;
    public static final int navigation_home = 0x7f080158;
    public static final int navigation_notifications = 0x7f080159;
    public static final int nextImg = 0x7f08015b;
    public static final int num = 0x7f080162;
    public static final int num1Tv = 0x7f080163;
    public static final int num2Tv = 0x7f080164;
    public static final int num3Tv = 0x7f080165;
    public static final int num4Tv = 0x7f080166;
    public static final int numTv = 0x7f080167;
    public static final int pauseImg = 0x7f080175;
    public static final int percentTv = 0x7f080178;
    public static final int phoneEdit = 0x7f080179;
    public static final int phoneIconImg = 0x7f08017a;
    public static final int phoneLayout = 0x7f08017b;
    public static final int phoneLogin = 0x7f08017c;
    public static final int phoneLoginFragment = 0x7f08017d;
    public static final int pictureImg = 0x7f08017e;
    public static final int preImg = 0x7f080182;
    public static final int proviceLayout = 0x7f080185;
    public static final int pswLoginFragment = 0x7f080186;
    public static final int qqLogin = 0x7f080187;
    public static final int recycleView = 0x7f08018b;
    public static final int ringImg = 0x7f080191;
    public static final int splashLayout = 0x7f0801bb;
    public static final int stateImg = 0x7f0801c9;
    public static final int stateTv = 0x7f0801ca;
    public static final int subTitleTv = 0x7f0801cf;
    public static final int sureButton = 0x7f0801d2;
    public static final int tcContent = 0x7f0801e1;
    public static final int text = 0x7f0801e6;
    public static final int time = 0x7f0801f6;
    public static final int timeTv = 0x7f0801f7;
    public static final int tipsImg = 0x7f0801f8;
    public static final int title = 0x7f0801f9;
    public static final int title1Tv = 0x7f0801fa;
    public static final int title2Tv = 0x7f0801fb;
    public static final int title3Tv = 0x7f0801fc;
    public static final int title4Tv = 0x7f0801fd;
    public static final int titleTv = 0x7f0801ff;
    public static final int toolBar = 0x7f080202;
    public static final int tuiJianLayout = 0x7f08020e;
    public static final int tuiJianSlide = 0x7f08020f;
    public static final int tvAliAmount = 0x7f080210;
    public static final int tvContent = 0x7f080211;
    public static final int tvExpiresTime = 0x7f080212;
    public static final int tvLoginState = 0x7f080213;
    public static final int tvPay = 0x7f080214;
    public static final int tvRechargeLevel = 0x7f080215;
    public static final int tvTitle = 0x7f080216;
    public static final int tvVipLevel = 0x7f080217;
    public static final int tvWechatAmount = 0x7f080218;
    public static final int tv_cancel = 0x7f080219;
    public static final int tv_content = 0x7f08021b;
    public static final int tv_sure = 0x7f08021d;
    public static final int tv_title = 0x7f08021e;
    public static final int userAgreementLayout = 0x7f080224;
    public static final int userTipsTv = 0x7f080225;
    public static final int versionTv = 0x7f080226;
    public static final int viewPager = 0x7f080228;
    public static final int vipJb = 0x7f08022d;
    public static final int vipLayout = 0x7f08022e;
    public static final int vipRemoveAd = 0x7f08022f;
    public static final int wechatLayout = 0x7f080233;
    public static final int wechatSelected = 0x7f080234;
    public static final int wxLogin = 0x7f08023a;
    public static final int yzmIcon = 0x7f08023b;
    public static final int yzmLoginTv = 0x7f08023c;
    public static final int zhendongImg = 0x7f08023e;
    public static final int zhuxiaozhanghao = 0x7f08023f;

    private id() {}
  }

  public static final class layout {
    public static final int activity_complete = 0x7f0b001c;
    public static final int activity_h5 = 0x7f0b001d;
    public static final int activity_kegel = 0x7f0b001e;
    public static final int activity_kegel1 = 0x7f0b001f;
    public static final int activity_kegel_list = 0x7f0b0020;
    public static final int activity_learn_detail = 0x7f0b0021;
    public static final int activity_login = 0x7f0b0022;
    public static final int activity_main = 0x7f0b0023;
    public static final int activity_splash = 0x7f0b0024;
    public static final int activity_vip_center = 0x7f0b0025;
    public static final int dialog_tips = 0x7f0b0039;
    public static final int dialog_user_agreement = 0x7f0b003a;
    public static final int dialog_vip_detain = 0x7f0b003b;
    public static final int fragment_dashboard = 0x7f0b003c;
    public static final int fragment_home = 0x7f0b003d;
    public static final int fragment_kegel = 0x7f0b003e;
    public static final int fragment_kegel2 = 0x7f0b003f;
    public static final int fragment_notifications = 0x7f0b0040;
    public static final int fragment_phone_login = 0x7f0b0041;
    public static final int fragment_psw_login = 0x7f0b0042;
    public static final int home_banner_item = 0x7f0b0043;
    public static final int home_item = 0x7f0b0044;
    public static final int kegel_item = 0x7f0b0045;
    public static final int kegel_tips_dialog = 0x7f0b0046;
    public static final int learn_item = 0x7f0b0047;
    public static final int login_dialog = 0x7f0b0048;
    public static final int start_view = 0x7f0b007d;
    public static final int vip_item = 0x7f0b008e;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0c0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int back_white = 0x7f0d0000;
    public static final int bottom_kegel = 0x7f0d0001;
    public static final int bottom_learn = 0x7f0d0002;
    public static final int bottom_mine = 0x7f0d0003;
    public static final int button_bj = 0x7f0d0004;
    public static final int close = 0x7f0d0005;
    public static final int complete_bj = 0x7f0d0006;
    public static final int complete_icon = 0x7f0d0007;
    public static final int home_banner_bj = 0x7f0d0008;
    public static final int ic_launcher = 0x7f0d0009;
    public static final int icon_time = 0x7f0d000a;
    public static final int img_back = 0x7f0d000b;
    public static final int kegel_bg = 0x7f0d000c;
    public static final int learn_more = 0x7f0d000d;
    public static final int learn_title1_bg = 0x7f0d000e;
    public static final int learn_title2_bg = 0x7f0d000f;
    public static final int learn_title_bg = 0x7f0d0010;
    public static final int login_mine_icon = 0x7f0d0011;
    public static final int mine_gywm = 0x7f0d0012;
    public static final int mine_hybj = 0x7f0d0013;
    public static final int mine_lxkf = 0x7f0d0014;
    public static final int mine_more = 0x7f0d0015;
    public static final int mine_title_bg = 0x7f0d0016;
    public static final int mine_vip = 0x7f0d0017;
    public static final int mine_yhxy = 0x7f0d0018;
    public static final int mine_yszc = 0x7f0d0019;
    public static final int next = 0x7f0d001a;
    public static final int no_voice = 0x7f0d001b;
    public static final int no_zhendong = 0x7f0d001c;
    public static final int pause = 0x7f0d001d;
    public static final int phone_login_icon = 0x7f0d001e;
    public static final int phone_login_icon1 = 0x7f0d001f;
    public static final int phone_login_yzm = 0x7f0d0020;
    public static final int place_holder = 0x7f0d0021;
    public static final int pre = 0x7f0d0022;
    public static final int psw_phone_icon = 0x7f0d0023;
    public static final int psw_psw_cion = 0x7f0d0024;
    public static final int qq = 0x7f0d0025;
    public static final int relax_bg = 0x7f0d0026;
    public static final int seleceted = 0x7f0d0027;
    public static final int shoujin_bg = 0x7f0d0028;
    public static final int slide_close = 0x7f0d0029;
    public static final int slide_open = 0x7f0d002a;
    public static final int tips = 0x7f0d002b;
    public static final int unselected = 0x7f0d002c;
    public static final int vip_ali = 0x7f0d002d;
    public static final int vip_bj = 0x7f0d002e;
    public static final int vip_detain_icon = 0x7f0d002f;
    public static final int vip_jiaobiao = 0x7f0d0030;
    public static final int vip_recommend = 0x7f0d0031;
    public static final int vip_selected = 0x7f0d0032;
    public static final int vip_unselected = 0x7f0d0033;
    public static final int vip_wechat = 0x7f0d0034;
    public static final int waifang = 0x7f0d0035;
    public static final int wx_login_icon = 0x7f0d0036;
    public static final int yundong1 = 0x7f0d0037;
    public static final int zhendong = 0x7f0d0038;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int login_navigation = 0x7f0e0000;
    public static final int mobile_navigation = 0x7f0e0001;

    private navigation() {}
  }

  public static final class raw {
    public static final int td_ding = 0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11001b;
    public static final int exit_hint = 0x7f110033;
    public static final int goods = 0x7f110037;
    public static final int hello_blank_fragment = 0x7f110038;
    public static final int how_can_do = 0x7f11003a;
    public static final int how_can_get = 0x7f11003b;
    public static final int mianze = 0x7f110058;
    public static final int qq_id = 0x7f110083;
    public static final int tips = 0x7f110086;
    public static final int title1 = 0x7f110087;
    public static final int title2 = 0x7f110088;
    public static final int title_dashboard = 0x7f110089;
    public static final int title_home = 0x7f11008a;
    public static final int title_notifications = 0x7f11008b;
    public static final int what_good = 0x7f11008c;
    public static final int what_is_kegel = 0x7f11008d;
    public static final int who_can_do = 0x7f11008e;
    public static final int who_not_do = 0x7f11008f;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Kegel = 0x7f1201a2;
    public static final int circleStyle = 0x7f1202d3;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;
    public static final int network_security_config = 0x7f140002;

    private xml() {}
  }
}
