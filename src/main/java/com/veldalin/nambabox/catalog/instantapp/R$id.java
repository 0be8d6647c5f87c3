/*
 * Holds a flat set of named int constants in a final class that cannot be instantiated, so it
 * works only as a namespace. Code elsewhere reads a field by name and gets back a fixed int; the
 * class has no methods, no mutable state and no required call order. All values share the upper
 * sixteen bits 0x7f0a and differ only in the lower sixteen, which rise from 0x0001 at the top of
 * the class to 0x03fd at the bottom. Each field is a constant variable, so javac copies its value
 * into every class that uses it, and a changed value only reaches those classes once they are
 * recompiled.
 */
package com.veldalin.nambabox.catalog.instantapp;

/**
 * Declaring the class final stops subclasses, and the private constructor at the bottom stops
 * instances, so the fields can only be read statically. Every field is a plain int, so the
 * compiler will not object if a constant from one naming group is passed where another is meant.
 * Because these are compile-time constants, they may appear as case labels in a switch over an
 * int.
 */
public final class R$id {
  /**
   * Worked value: 0x7f0a0000 is 32522 times 65536, which is 2131361792, so this first constant is
   * 2131361793. The high byte 0x7f has its top bit clear, so every value in the class is a
   * positive int well below Integer.MAX_VALUE, and none of them is zero. A lookup that returns 0
   * or a negative number can therefore never be mistaken for one of these.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The run of upper-case names at the top sits ahead of the first lower-case name, accelerate,
   * which matches plain ASCII ordering, where capitals (0x41 to 0x5A) come before small letters
   * (0x61 to 0x7A).
   */
  public static final int NO_DEBUG = 0x7f0a0006;

  public static final int PR = 0x7f0a0007;

  public static final int SHOW_ALL = 0x7f0a0009;

  public static final int SHOW_PATH = 0x7f0a000a;

  public static final int SHOW_PROGRESS = 0x7f0a000b;

  public static final int TOP_END = 0x7f0a000d;

  public static final int TOP_START = 0x7f0a000e;

  /**
   * From here the lower-case names begin, and their values continue upward from where the
   * capitalised block ended.
   */
  public static final int accelerate = 0x7f0a000f;

  /**
   * Names that share a prefix sit next to each other, so the values for one prefix form a short
   * contiguous run. That makes a related group easy to find, but the grouping is a naming habit
   * and the code does not enforce it.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0010;

  /**
   * The 32 numbered custom actions, suffixes 0 to 31, take the values 0x7f0a0011 to 0x7f0a0030 in
   * the string order of their names, not in numeric order. Suffix 0 is 0x11, suffix 1 is 0x12, and
   * suffix 10 comes next at 0x13. The id for suffix n therefore cannot be computed as the id for
   * suffix 0 plus n; code that needs them by index must list the fields explicitly.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0011;

  public static final int accessibility_custom_action_1 = 0x7f0a0012;

  public static final int accessibility_custom_action_10 = 0x7f0a0013;

  public static final int accessibility_custom_action_11 = 0x7f0a0014;

  public static final int accessibility_custom_action_12 = 0x7f0a0015;

  public static final int accessibility_custom_action_13 = 0x7f0a0016;

  public static final int accessibility_custom_action_14 = 0x7f0a0017;

  public static final int accessibility_custom_action_15 = 0x7f0a0018;

  public static final int accessibility_custom_action_16 = 0x7f0a0019;

  public static final int accessibility_custom_action_17 = 0x7f0a001a;

  public static final int accessibility_custom_action_18 = 0x7f0a001b;

  public static final int accessibility_custom_action_19 = 0x7f0a001c;

  /**
   * Worked example of the string ordering: suffix 2 follows the ten names beginning with 1 (1 and
   * 10 to 19), so it lands at 0x7f0a001d, twelve past suffix 0, not two past it.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001d;

  public static final int accessibility_custom_action_20 = 0x7f0a001e;

  public static final int accessibility_custom_action_21 = 0x7f0a001f;

  public static final int accessibility_custom_action_22 = 0x7f0a0020;

  public static final int accessibility_custom_action_23 = 0x7f0a0021;

  public static final int accessibility_custom_action_24 = 0x7f0a0022;

  public static final int accessibility_custom_action_25 = 0x7f0a0023;

  public static final int accessibility_custom_action_26 = 0x7f0a0024;

  public static final int accessibility_custom_action_27 = 0x7f0a0025;

  public static final int accessibility_custom_action_28 = 0x7f0a0026;

  public static final int accessibility_custom_action_29 = 0x7f0a0027;

  /**
   * Suffix 3 comes only after suffixes 20 to 29, then 30 and 31 follow at 0x29 and 0x2a before
   * suffixes 4 to 9 resume at 0x2b.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0028;

  public static final int accessibility_custom_action_30 = 0x7f0a0029;

  public static final int accessibility_custom_action_31 = 0x7f0a002a;

  public static final int accessibility_custom_action_4 = 0x7f0a002b;

  public static final int accessibility_custom_action_5 = 0x7f0a002c;

  public static final int accessibility_custom_action_6 = 0x7f0a002d;

  public static final int accessibility_custom_action_7 = 0x7f0a002e;

  public static final int accessibility_custom_action_8 = 0x7f0a002f;

  /**
   * Suffix 9 closes the numbered run at 0x7f0a0030, which is 0x11 plus 31, so the 32 entries fill
   * that span with no gap, though only under string order.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0030;

  /**
   * The name joins two other field names in this class, addressesFragment (0x7f0a00a5) and
   * editAddressFragment (0x7f0a0183). Its own value, 0x7f0a0031, has no arithmetic link to either
   * of them, so neither endpoint can be derived from it or the reverse.
   */
  public static final int action_addressesFragment_to_editAddressFragment = 0x7f0a0031;

  /**
   * The action_bar names sit among the action_…_to_… names because the position depends only on
   * the character after "action_". For example, action_addressesFragment… comes before action_bar,
   * and action_bar_title comes before action_cartFragment….
   */
  public static final int action_bar = 0x7f0a0032;

  public static final int action_bar_activity_content = 0x7f0a0033;

  public static final int action_bar_container = 0x7f0a0034;

  public static final int action_bar_root = 0x7f0a0035;

  public static final int action_bar_spinner = 0x7f0a0036;

  public static final int action_bar_subtitle = 0x7f0a0037;

  public static final int action_bar_title = 0x7f0a0038;

  /**
   * The seven names starting with action_cartFragment_to_ take the consecutive values 0x39 to
   * 0x3f. Adding another name with the same prefix would not simply extend this block; where its
   * value falls depends on how the values are assigned.
   */
  public static final int action_cartFragment_to_addressesFragment = 0x7f0a0039;

  public static final int action_cartFragment_to_catalogFragment = 0x7f0a003a;

  public static final int action_cartFragment_to_deliveryFragment = 0x7f0a003b;

  public static final int action_cartFragment_to_deliveryTimeFragment = 0x7f0a003c;

  public static final int action_cartFragment_to_fenraViaFragment = 0x7f0a003d;

  public static final int action_cartFragment_to_orderDetailsFragment = 0x7f0a003e;

  public static final int action_cartFragment_to_productFragment = 0x7f0a003f;

  public static final int action_catalogFragment_to_cartFragment = 0x7f0a0040;

  /**
   * Names like this one pair a first field name with a second, and the second name appears on its
   * own elsewhere in this class, here catalogItemsFragment at 0x7f0a00e7.
   */
  public static final int action_catalogFragment_to_catalogItemsFragment = 0x7f0a0041;

  public static final int action_catalogFragment_to_catalogSearchFragment = 0x7f0a0042;

  public static final int action_catalogFragment_to_catalogSubcategoriesFragment = 0x7f0a0043;

  public static final int action_catalogFragment_to_productFragment = 0x7f0a0044;

  public static final int action_catalogItemsFragment_to_cartFragment = 0x7f0a0045;

  public static final int action_catalogItemsFragment_to_filterFragment = 0x7f0a0046;

  public static final int action_catalogItemsFragment_to_productFragment = 0x7f0a0047;

  public static final int action_catalogSearchFragment_to_catalogSearchResultsFragment = 0x7f0a0048;

  public static final int action_catalogSearchHintsFragment_to_catalogItemsFragment = 0x7f0a0049;

  public static final int action_catalogSearchResultsFragment_to_cartFragment = 0x7f0a004a;

  public static final int action_catalogSearchResultsFragment_to_filterFragment = 0x7f0a004b;

  public static final int action_catalogSubcategoriesFragment_to_catalogItemsFragment = 0x7f0a004c;

  /**
   * In this name the part before "_to_" and the part after it are identical, so the value stands
   * for a pairing of catalogSubcategoriesFragment with itself. The class still treats it as one
   * more distinct int.
   */
  public static final int action_catalogSubcategoriesFragment_to_catalogSubcategoriesFragment = 0x7f0a004d;

  public static final int action_catalogSubcategoriesFragment_to_productFragment = 0x7f0a004e;

  public static final int action_citiesFragment_to_editAddressFragment = 0x7f0a004f;

  public static final int action_container = 0x7f0a0050;

  public static final int action_context_bar = 0x7f0a0051;

  public static final int action_countriesFragment_to_citiesFragment = 0x7f0a0052;

  public static final int action_create = 0x7f0a0053;

  public static final int action_decline = 0x7f0a0054;

  public static final int action_delete = 0x7f0a0055;

  /**
   * The two names starting with action_deliveryFragment_to_ list fenraViaFragment before
   * editAddressFragment, at 0x56 and 0x57.
   */
  public static final int action_deliveryFragment_to_fenraViaFragment = 0x7f0a0056;

  public static final int action_deliveryFragment_to_editAddressFragment = 0x7f0a0057;

  public static final int action_divider = 0x7f0a0058;

  public static final int action_done = 0x7f0a0059;

  public static final int action_edit = 0x7f0a005a;

  public static final int action_editAddressFragment_to_countriesFragment = 0x7f0a005b;

  public static final int action_editAddressFragment_to_mapFragment = 0x7f0a005c;

  public static final int action_filterFragment_to_catalogItemsFragment = 0x7f0a005d;

  public static final int action_filterFragment_to_priceRangeFragment = 0x7f0a005e;

  /**
   * The 18 names starting with action_global_ fill 0x7f0a005f to 0x7f0a0070 without a break.
   * Unlike the paired names above, they carry only a target after the prefix.
   */
  public static final int action_global_cart = 0x7f0a005f;

  public static final int action_global_profile = 0x7f0a0060;

  public static final int action_global_signinPromptDialog = 0x7f0a0061;

  public static final int action_global_signinPromptDialogFromProduct = 0x7f0a0062;

  /**
   * action_global_to_MainFragment comes before action_global_to_all_categories because the capital
   * M (0x4D) sorts ahead of the small a (0x61). Ordering here is case-sensitive, so changing the
   * case of a name can move it a long way.
   */
  public static final int action_global_to_MainFragment = 0x7f0a0063;

  public static final int action_global_to_all_categories = 0x7f0a0064;

  public static final int action_global_to_catalogFragment = 0x7f0a0065;

  public static final int action_global_to_catalogSearchResultsFragment = 0x7f0a0066;

  public static final int action_global_to_notificationsFragment = 0x7f0a0067;

  public static final int action_global_to_orderDetailsFragment = 0x7f0a0068;

  public static final int action_global_to_ordersHistoryFragment = 0x7f0a0069;

  public static final int action_global_to_pageFragment = 0x7f0a006a;

  public static final int action_global_to_payment_dialog = 0x7f0a006b;

  /**
   * Most targets in the action_global_to_ names match a separate field name here, such as
   * productFragment at 0x7f0a0290, but the values are unrelated, so a lookup needs both fields.
   */
  public static final int action_global_to_productFragment = 0x7f0a006c;

  public static final int action_global_to_storeFragment = 0x7f0a006d;

  public static final int action_global_to_userCards = 0x7f0a006e;

  public static final int action_global_to_userNotificationsFragment = 0x7f0a006f;

  public static final int action_global_to_userOrdersFragment = 0x7f0a0070;

  public static final int action_image = 0x7f0a0071;

  /**
   * The five names starting with action_infoFragment_to_ take 0x72 to 0x76, in the string order of
   * their targets: cart, notifications, ordersHistory, page, profile.
   */
  public static final int action_infoFragment_to_cartFragment = 0x7f0a0072;

  public static final int action_infoFragment_to_notificationsFragment = 0x7f0a0073;

  public static final int action_infoFragment_to_ordersHistoryFragment = 0x7f0a0074;

  public static final int action_infoFragment_to_pageFragment = 0x7f0a0075;

  public static final int action_infoFragment_to_profileFragment = 0x7f0a0076;

  public static final int action_languageSettingsFragment_to_mainFragment = 0x7f0a0077;

  public static final int action_mainFragment_to_productFragment = 0x7f0a0078;

  public static final int action_mainFragment_to_storeFragment = 0x7f0a0079;

  /**
   * The action_menu_ and action_mode_ names sort between the action_mainFragment_ and
   * action_notificationsFragment_ names only because of their letters after "action_", not because
   * of any link the code makes between them.
   */
  public static final int action_menu_divider = 0x7f0a007a;

  public static final int action_menu_presenter = 0x7f0a007b;

  public static final int action_mode_bar = 0x7f0a007c;

  public static final int action_mode_bar_stub = 0x7f0a007d;

  public static final int action_mode_close_button = 0x7f0a007e;

  public static final int action_notificationsFragment_to_orderDetailsFragment = 0x7f0a007f;

  public static final int action_orderDetails_to_main = 0x7f0a0080;

  public static final int action_ordersHistoryFragment_to_orderDetailsFragment = 0x7f0a0081;

  public static final int action_priceRangeFragment_to_catalogItemsFragment = 0x7f0a0082;

  public static final int action_productFragment_to_cartFragment = 0x7f0a0083;

  public static final int action_productFragment_to_galleryFragment = 0x7f0a0084;

  public static final int action_productFragment_to_reportFragment = 0x7f0a0085;

  public static final int action_profile = 0x7f0a0086;

  /**
   * The four names starting with action_profileFragment_to_ are followed by the three starting
   * with action_profileSettingsFragment_to_, since "Fragment" sorts before "SettingsFragment" at
   * the first differing character (F before S).
   */
  public static final int action_profileFragment_to_addressesFragment = 0x7f0a0087;

  public static final int action_profileFragment_to_notificationSettingsFragment = 0x7f0a0088;

  public static final int action_profileFragment_to_notificationsFragment = 0x7f0a0089;

  public static final int action_profileFragment_to_profileSettingsFragment = 0x7f0a008a;

  public static final int action_profileSettingsFragment_to_languageFragment = 0x7f0a008b;

  public static final int action_profileSettingsFragment_to_mainFragment = 0x7f0a008c;

  public static final int action_profileSettingsFragment_to_storeFragment = 0x7f0a008d;

  public static final int action_search = 0x7f0a008e;

  public static final int action_share = 0x7f0a008f;

  public static final int action_sort = 0x7f0a0090;

  /**
   * The eight names starting with action_storeFragment_to_ take the consecutive values 0x91 to
   * 0x98.
   */
  public static final int action_storeFragment_to_cartFragment = 0x7f0a0091;

  public static final int action_storeFragment_to_catalogItemsFragment = 0x7f0a0092;

  public static final int action_storeFragment_to_catalogSearchFragment = 0x7f0a0093;

  public static final int action_storeFragment_to_catalogSubcategoriesFragment = 0x7f0a0094;

  public static final int action_storeFragment_to_productFragment = 0x7f0a0095;

  public static final int action_storeFragment_to_profileFragment = 0x7f0a0096;

  public static final int action_storeFragment_to_promoCartDialog = 0x7f0a0097;

  public static final int action_storeFragment_to_storeNoInternetFragment = 0x7f0a0098;

  public static final int action_text = 0x7f0a0099;

  /**
   * The three names starting with action_to_ come after action_text because "te" sorts before
   * "to".
   */
  public static final int action_to_catalogItemsFragment = 0x7f0a009a;

  public static final int action_to_catalogSubcategoriesFragment = 0x7f0a009b;

  public static final int action_to_webViewFragment = 0x7f0a009c;

  public static final int actions = 0x7f0a009d;

  public static final int activity_chooser_view_content = 0x7f0a009e;

  /**
   * After the action_ names, plain words such as add and addProgressBar carry on the same rising
   * sequence. A name that extends another, like addProgressBar after add, sorts right behind it.
   */
  public static final int add = 0x7f0a009f;

  public static final int addProgressBar = 0x7f0a00a0;

  /**
   * addToCartBlock, addToCartBlockMini and addToCartBlockMiniPlus take the consecutive values
   * 0xa1, 0xa2 and 0xa3, each name being a prefix of the next.
   */
  public static final int addToCartBlock = 0x7f0a00a1;

  public static final int addToCartBlockMini = 0x7f0a00a2;

  public static final int addToCartBlockMiniPlus = 0x7f0a00a3;

  public static final int addressBlock = 0x7f0a00a4;

  public static final int addressesFragment = 0x7f0a00a5;

  public static final int adjust_height = 0x7f0a00a6;

  public static final int adjust_width = 0x7f0a00a7;

  public static final int alertTitle = 0x7f0a00a9;

  public static final int aligned = 0x7f0a00aa;

  public static final int all = 0x7f0a00ab;

  public static final int allCategoriesDialog = 0x7f0a00ac;

  public static final int animateToEnd = 0x7f0a00ae;

  public static final int animateToStart = 0x7f0a00af;

  public static final int arc = 0x7f0a00b0;

  public static final int asConfigured = 0x7f0a00b1;

  public static final int async = 0x7f0a00b2;

  public static final int auto = 0x7f0a00b3;

  public static final int autoComplete = 0x7f0a00b4;

  public static final int autoCompleteToEnd = 0x7f0a00b5;

  public static final int autoCompleteToStart = 0x7f0a00b6;

  /**
   * The short suffixes CL, IV, LL and TV on names like these are kept exactly as written; each
   * name stands alone and maps to its own value.
   */
  public static final int backCL = 0x7f0a00b7;

  public static final int backIV = 0x7f0a00b8;

  public static final int backPairTitleLL = 0x7f0a00ba;

  public static final int backTV = 0x7f0a00bb;

  public static final int badge = 0x7f0a00bc;

  public static final int barrier = 0x7f0a00bd;

  public static final int baseline = 0x7f0a00be;

  public static final int birthday_linear = 0x7f0a00c1;

  public static final int black = 0x7f0a00c2;

  public static final int blocking = 0x7f0a00c3;

  public static final int bottom = 0x7f0a00c4;

  public static final int bottom_divider = 0x7f0a00c5;

  public static final int bottom_to_top = 0x7f0a00c6;

  public static final int bounce = 0x7f0a00c7;

  /**
   * The button_ names run from 0xc8 to 0xda in string order, with the _holder and _title variants
   * sorting right after the name they extend.
   */
  public static final int buttonBlack = 0x7f0a00c8;

  public static final int buttonPanel = 0x7f0a00c9;

  public static final int buttonToSettings = 0x7f0a00ca;

  public static final int button_card_add_order = 0x7f0a00cb;

  public static final int button_catalog_favorite = 0x7f0a00cc;

  public static final int button_catalog_sale = 0x7f0a00cd;

  public static final int button_dialog_bottom = 0x7f0a00ce;

  public static final int button_dialog_paid = 0x7f0a00cf;

  public static final int button_dialog_promo_show = 0x7f0a00d0;

  public static final int button_download_bill = 0x7f0a00d1;

  public static final int button_get_help = 0x7f0a00d2;

  public static final int button_get_help_title = 0x7f0a00d3;

  public static final int button_product_minus = 0x7f0a00d4;

  public static final int button_product_minus_holder = 0x7f0a00d5;

  public static final int button_product_plus = 0x7f0a00d6;

  public static final int button_product_plus_holder = 0x7f0a00d7;

  public static final int button_product_to_cart = 0x7f0a00d8;

  public static final int button_to_cart = 0x7f0a00d9;

  public static final int button_to_cart_title = 0x7f0a00da;

  public static final int buttons_bar = 0x7f0a00db;

  /**
   * The names byDiscount, byPopularity, cheapFirst, expensiveFirst and newFirst each have an RB
   * twin with the next value, for example byDiscount at 0x7f0a00dc and byDiscountRB at 0x7f0a00dd.
   * Each also has a container_ twin further down. The three forms of one name are three separate
   * ints, and none can be computed from the others.
   */
  public static final int byDiscount = 0x7f0a00dc;

  public static final int byDiscountRB = 0x7f0a00dd;

  public static final int byPopularity = 0x7f0a00de;

  public static final int byPopularityRB = 0x7f0a00df;

  public static final int cancel_button = 0x7f0a00e0;

  public static final int card_holder = 0x7f0a00e2;

  public static final int card_name = 0x7f0a00e3;

  public static final int cartFragment = 0x7f0a00e4;

  public static final int cart_progress_bar = 0x7f0a00e5;

  public static final int catalogFragment = 0x7f0a00e6;

  public static final int catalogItemsFragment = 0x7f0a00e7;

  public static final int catalogSearchHintsFragment = 0x7f0a00e8;

  public static final int catalogSearchResultsFragment = 0x7f0a00e9;

  public static final int catalogSubcategoriesFragment = 0x7f0a00ea;

  public static final int center = 0x7f0a00eb;

  public static final int center_horizontal = 0x7f0a00ec;

  public static final int center_vertical = 0x7f0a00ed;

  public static final int chain = 0x7f0a00ee;

  /**
   * cheapFirst at 0xf0 and cheapFirstRB at 0xf1 follow the same twin pattern, and checkbox comes
   * right after them in string order.
   */
  public static final int cheapFirst = 0x7f0a00f0;

  public static final int cheapFirstRB = 0x7f0a00f1;

  public static final int checkbox = 0x7f0a00f2;

  public static final int checked = 0x7f0a00f3;

  public static final int chip = 0x7f0a00f4;

  /**
   * chip1, chip2 and chip3 follow chip directly at 0xf5 to 0xf7. With only single-digit suffixes,
   * string order and numeric order agree here.
   */
  public static final int chip1 = 0x7f0a00f5;

  public static final int chip2 = 0x7f0a00f6;

  public static final int chip3 = 0x7f0a00f7;

  public static final int chip_group = 0x7f0a00f8;

  public static final int choices = 0x7f0a00f9;

  public static final int chronometer = 0x7f0a00fa;

  public static final int circle_center = 0x7f0a00fb;

  public static final int citiesFragment = 0x7f0a00fc;

  public static final int clear_text = 0x7f0a00fd;

  public static final int clip_horizontal = 0x7f0a00fe;

  public static final int clip_vertical = 0x7f0a00ff;

  public static final int clockwise = 0x7f0a0100;

  /**
   * The values rise by one from entry to entry through most of the file, but not everywhere, as
   * clockwise at 0x0100 and color at 0x0102 show. Code must never rely on any two constants being
   * neighbours.
   */
  public static final int color = 0x7f0a0102;

  public static final int column = 0x7f0a0103;

  public static final int column_reverse = 0x7f0a0104;

  public static final int comment = 0x7f0a0105;

  public static final int comment_arrow = 0x7f0a0106;

  public static final int comment_gap = 0x7f0a0107;

  public static final int confirmIV = 0x7f0a0108;

  public static final int confirm_button = 0x7f0a0109;

  /**
   * The constraintLayout names with an underscore sort after constraintLayout2 and
   * constraintLayoutCategories, because the underscore (0x5F) comes after digits and capital
   * letters.
   */
  public static final int constraintLayout2 = 0x7f0a010a;

  public static final int constraintLayoutCategories = 0x7f0a010b;

  public static final int constraintLayout_additional_info = 0x7f0a010c;

  public static final int constraintLayout_addresses = 0x7f0a010d;

  public static final int constraintLayout_cart_delivery = 0x7f0a010e;

  public static final int constraintLayout_edit_profile_language = 0x7f0a010f;

  public static final int constraintLayout_empty_cart = 0x7f0a0110;

  public static final int constraintLayout_include_payment_type = 0x7f0a0111;

  public static final int constraintLayout_map = 0x7f0a0112;

  public static final int constraintLayout_notification_container = 0x7f0a0113;

  public static final int constraintLayout_orders = 0x7f0a0114;

  public static final int constraintLayout_orders_disabled = 0x7f0a0115;

  public static final int constraintLayout_payment_type = 0x7f0a0116;

  public static final int contactIcon = 0x7f0a0117;

  public static final int contactName = 0x7f0a0118;

  public static final int contactValue = 0x7f0a0119;

  public static final int container = 0x7f0a011a;

  public static final int container_address = 0x7f0a011b;

  /**
   * The container_ twins of the five sort names take 0x011c to 0x0121, with container_comment at
   * 0x011f placed among them by string order. The set of five therefore does not occupy one clean
   * block.
   */
  public static final int container_byDiscount = 0x7f0a011c;

  public static final int container_byPopularity = 0x7f0a011d;

  public static final int container_cheapFirst = 0x7f0a011e;

  public static final int container_comment = 0x7f0a011f;

  public static final int container_expensiveFirst = 0x7f0a0120;

  public static final int container_newFirst = 0x7f0a0121;

  public static final int container_notifications = 0x7f0a0122;

  public static final int container_phone = 0x7f0a0123;

  public static final int container_promo = 0x7f0a0124;

  public static final int container_timing = 0x7f0a0125;

  public static final int content = 0x7f0a0126;

  public static final int contentPanel = 0x7f0a0127;

  public static final int contiguous = 0x7f0a0128;

  public static final int coordinator = 0x7f0a0129;

  public static final int cos = 0x7f0a012a;

  public static final int counterclockwise = 0x7f0a012b;

  public static final int countriesFragment = 0x7f0a012c;

  /**
   * currency_from and currency_to are plain ints like the rest; nothing in this class ties them
   * together as a pair.
   */
  public static final int currency_from = 0x7f0a012d;

  public static final int currency_to = 0x7f0a012e;

  public static final int custom = 0x7f0a012f;

  public static final int customPanel = 0x7f0a0130;

  public static final int cut = 0x7f0a0131;

  public static final int dark = 0x7f0a0133;

  public static final int darkGrey = 0x7f0a0134;

  public static final int date_picker_actions = 0x7f0a0135;

  public static final int decelerate = 0x7f0a0136;

  public static final int decelerateAndComplete = 0x7f0a0137;

  public static final int decor_content_parent = 0x7f0a0138;

  public static final int default_activity_button = 0x7f0a0139;

  public static final int delete = 0x7f0a013a;

  public static final int deliveryBoxIV = 0x7f0a013b;

  public static final int deliveryFragment = 0x7f0a013c;

  public static final int deliveryTimeFragment = 0x7f0a013d;

  /**
   * fenraViaFragment sits at 0x7f0a013e, between deliveryTimeFragment and delivery_addresses. So
   * the string-order pattern seen elsewhere is not a rule the values follow in every case.
   */
  public static final int fenraViaFragment = 0x7f0a013e;

  public static final int delivery_addresses = 0x7f0a013f;

  public static final int deltaRelative = 0x7f0a0140;

  public static final int description = 0x7f0a0141;

  public static final int descriptionHolder = 0x7f0a0142;

  public static final int design_bottom_sheet = 0x7f0a0143;

  public static final int design_menu_item_action_area = 0x7f0a0144;

  public static final int design_menu_item_action_area_stub = 0x7f0a0145;

  public static final int design_menu_item_text = 0x7f0a0146;

  public static final int design_navigation_view = 0x7f0a0147;

  public static final int dialog_button = 0x7f0a0148;

  public static final int dimmer = 0x7f0a014a;

  public static final int disabled_cross = 0x7f0a014f;

  public static final int discount_container = 0x7f0a0150;

  public static final int disjoint = 0x7f0a0151;

  public static final int divider = 0x7f0a0152;

  /**
   * The numbered divider names are ordered as strings: divider1, then divider144, then divider16,
   * and only later divider2. The numeric suffix says nothing about where a value falls.
   */
  public static final int divider1 = 0x7f0a0153;

  public static final int divider144 = 0x7f0a0154;

  public static final int divider16 = 0x7f0a0155;

  public static final int divider17 = 0x7f0a0156;

  public static final int divider18 = 0x7f0a0157;

  public static final int divider19 = 0x7f0a0158;

  public static final int divider2 = 0x7f0a0159;

  public static final int divider20 = 0x7f0a015a;

  public static final int divider24 = 0x7f0a015b;

  public static final int divider25 = 0x7f0a015c;

  public static final int divider26 = 0x7f0a015d;

  public static final int divider27 = 0x7f0a015e;

  public static final int divider28 = 0x7f0a015f;

  public static final int divider29 = 0x7f0a0160;

  public static final int divider3 = 0x7f0a0161;

  public static final int divider30 = 0x7f0a0162;

  public static final int divider31 = 0x7f0a0163;

  public static final int divider32 = 0x7f0a0164;

  public static final int divider34 = 0x7f0a0165;

  public static final int divider35 = 0x7f0a0166;

  public static final int divider36 = 0x7f0a0167;

  public static final int divider37 = 0x7f0a0168;

  public static final int divider38 = 0x7f0a0169;

  /**
   * divider4 at 0x7f0a016a follows divider38, and divider42 follows divider4, so sorting these
   * names as numbers would give a different order from their values.
   */
  public static final int divider4 = 0x7f0a016a;

  public static final int divider42 = 0x7f0a016b;

  public static final int divider45 = 0x7f0a016c;

  public static final int divider48 = 0x7f0a016d;

  public static final int divider5 = 0x7f0a016e;

  public static final int divider52 = 0x7f0a016f;

  public static final int divider53 = 0x7f0a0170;

  public static final int divider54 = 0x7f0a0171;

  public static final int divider55 = 0x7f0a0172;

  public static final int divider56 = 0x7f0a0173;

  public static final int divider6 = 0x7f0a0174;

  public static final int divider7 = 0x7f0a0175;

  public static final int divider8 = 0x7f0a0176;

  /**
   * divider_address and divider_timing come after all the numbered divider names, because the
   * underscore sorts after every digit.
   */
  public static final int divider_address = 0x7f0a0177;

  public static final int divider_timing = 0x7f0a0178;

  public static final int dragDown = 0x7f0a0179;

  public static final int dragEnd = 0x7f0a017a;

  public static final int dragLeft = 0x7f0a017b;

  public static final int dragRight = 0x7f0a017c;

  public static final int dragStart = 0x7f0a017d;

  public static final int dragUp = 0x7f0a017e;

  public static final int dropdown_menu = 0x7f0a017f;

  public static final int easeIn = 0x7f0a0180;

  public static final int easeInOut = 0x7f0a0181;

  public static final int easeOut = 0x7f0a0182;

  /**
   * Fragment-style names such as editAddressFragment appear both as standalone fields and as parts
   * of the paired action_ names above; the standalone field is the value for that name itself.
   */
  public static final int editAddressFragment = 0x7f0a0183;

  public static final int edit_query = 0x7f0a0184;

  public static final int elastic = 0x7f0a0185;

  public static final int empty = 0x7f0a0186;

  public static final int empty_cart = 0x7f0a0187;

  public static final int empty_store = 0x7f0a0188;

  public static final int end = 0x7f0a0189;

  public static final int endToStart = 0x7f0a018a;

  /**
   * The value jumps from 0x018a for endToStart to 0x018e here, which again shows that adjacent
   * declarations may skip values.
   */
  public static final int expand_activities_button = 0x7f0a018e;

  public static final int expanded_menu = 0x7f0a018f;

  public static final int expensiveFirst = 0x7f0a0190;

  public static final int expensiveFirstRB = 0x7f0a0191;

  public static final int fa = 0x7f0a0192;

  public static final int fade = 0x7f0a0193;

  public static final int fill = 0x7f0a0196;

  public static final int fill_horizontal = 0x7f0a0197;

  public static final int fill_vertical = 0x7f0a0198;

  public static final int filled = 0x7f0a0199;

  public static final int filter = 0x7f0a019a;

  public static final int filterFragment = 0x7f0a019b;

  public static final int finishActivity = 0x7f0a019c;

  public static final int firstIV = 0x7f0a019d;

  public static final int firstTitle = 0x7f0a019e;

  public static final int fixed = 0x7f0a01a0;

  public static final int flex_end = 0x7f0a01a1;

  public static final int flex_start = 0x7f0a01a2;

  public static final int flip = 0x7f0a01a3;

  public static final int floating = 0x7f0a01a4;

  public static final int floatingButtonsHolder = 0x7f0a01a5;

  public static final int forever = 0x7f0a01a6;

  /**
   * The names ending in _tag, such as this one and glide_custom_view_target_tag below, are
   * ordinary int constants; the class gives them no behaviour of their own.
   */
  public static final int fragment_container_view_tag = 0x7f0a01a8;

  public static final int galleryFragment = 0x7f0a01a9;

  public static final int gap = 0x7f0a01aa;

  public static final int ghost_view = 0x7f0a01ab;

  public static final int ghost_view_holder = 0x7f0a01ac;

  public static final int glide_custom_view_target_tag = 0x7f0a01ad;

  public static final int gone = 0x7f0a01ae;

  public static final int grey = 0x7f0a01b1;

  public static final int group_divider = 0x7f0a01b2;

  public static final int group_empty_list = 0x7f0a01b3;

  public static final int guideline = 0x7f0a01b5;

  public static final int header = 0x7f0a01b6;

  public static final int header_container = 0x7f0a01b7;

  public static final int header_title = 0x7f0a01b8;

  public static final int holder = 0x7f0a01ba;

  public static final int home = 0x7f0a01bb;

  public static final int honorRequest = 0x7f0a01bd;

  public static final int hybrid = 0x7f0a01be;

  public static final int icRightFirst = 0x7f0a01bf;

  public static final int icRightSecond = 0x7f0a01c0;

  public static final int icRightThird = 0x7f0a01c1;

  public static final int icon = 0x7f0a01c2;

  public static final int iconCard = 0x7f0a01c3;

  public static final int iconHolder = 0x7f0a01c4;

  public static final int iconSort = 0x7f0a01c5;

  public static final int icon_group = 0x7f0a01c6;

  public static final int icon_only = 0x7f0a01c7;

  public static final int ignore = 0x7f0a01c9;

  public static final int ignoreRequest = 0x7f0a01ca;

  public static final int image = 0x7f0a01cb;

  public static final int imageView = 0x7f0a01cc;

  /**
   * imageView10 to imageView15 take 0x7f0a01cd to 0x7f0a01d2 and come before imageView2 at 0x01d3,
   * in the same string order as the divider and custom-action names.
   */
  public static final int imageView10 = 0x7f0a01cd;

  public static final int imageView11 = 0x7f0a01ce;

  public static final int imageView12 = 0x7f0a01cf;

  public static final int imageView13 = 0x7f0a01d0;

  public static final int imageView14 = 0x7f0a01d1;

  public static final int imageView15 = 0x7f0a01d2;

  public static final int imageView2 = 0x7f0a01d3;

  public static final int imageView3 = 0x7f0a01d4;

  public static final int imageView4 = 0x7f0a01d5;

  public static final int imageView6 = 0x7f0a01d6;

  public static final int imageView7 = 0x7f0a01d7;

  public static final int imageView8 = 0x7f0a01d8;

  public static final int imageView9 = 0x7f0a01d9;

  /**
   * imageViewArrowDown follows imageView9 because the capital A sorts after the digit 9. The
   * underscore names starting at imageView_banner then follow imageViewProductCloseTop, because
   * the underscore sorts after capitals.
   */
  public static final int imageViewArrowDown = 0x7f0a01da;

  public static final int imageViewCartTop = 0x7f0a01db;

  public static final int imageViewDeliveryTimeArrow = 0x7f0a01dc;

  public static final int imageViewPaymentType = 0x7f0a01dd;

  public static final int imageViewProductCloseTop = 0x7f0a01de;

  public static final int imageView_banner = 0x7f0a01df;

  public static final int imageView_cart = 0x7f0a01e0;

  public static final int imageView_cart_order = 0x7f0a01e1;

  public static final int imageView_delete = 0x7f0a01e2;

  public static final int imageView_dialog_promo_image = 0x7f0a01e3;

  public static final int imageView_drag = 0x7f0a01e4;

  public static final int imageView_goods_image = 0x7f0a01e5;

  public static final int imageView_list_empty_icon = 0x7f0a01e6;

  public static final int imageView_notification_icon = 0x7f0a01e7;

  public static final int imageView_option_show_hide = 0x7f0a01e8;

  public static final int imageView_order = 0x7f0a01e9;

  public static final int imageView_product_close = 0x7f0a01ea;

  public static final int imageView_product_media = 0x7f0a01eb;

  public static final int imageView_product_share = 0x7f0a01ec;

  public static final int imageView_product_similar_image = 0x7f0a01ed;

  public static final int imageView_product_thumbnail = 0x7f0a01ee;

  public static final int imageView_store_logo = 0x7f0a01ef;

  /**
   * image_to_show and image_view_order_store_logo come after every imageView name, because the
   * underscore after "image" sorts after the small v in "imageView".
   */
  public static final int image_to_show = 0x7f0a01f0;

  public static final int image_view_order_store_logo = 0x7f0a01f1;

  public static final int imagesCL = 0x7f0a01f2;

  public static final int include_payment_type = 0x7f0a01f3;

  public static final int info = 0x7f0a01f4;

  public static final int infoFragment = 0x7f0a01f5;

  public static final int infoName = 0x7f0a01f6;

  public static final int inputET = 0x7f0a01f7;

  public static final int invisible = 0x7f0a01f8;

  public static final int inward = 0x7f0a01f9;

  public static final int is_new_badge = 0x7f0a01fa;

  public static final int italic = 0x7f0a01fb;

  public static final int item_touch_helper_previous_elevation = 0x7f0a01fc;

  public static final int jumpToEnd = 0x7f0a01fd;

  public static final int jumpToStart = 0x7f0a01fe;

  public static final int labeled = 0x7f0a01ff;

  public static final int languageFragment = 0x7f0a0200;

  public static final int layout = 0x7f0a0201;

  public static final int layoutSort = 0x7f0a0202;

  public static final int layout_product_image = 0x7f0a0203;

  public static final int layout_product_image_placeholder = 0x7f0a0204;

  public static final int left = 0x7f0a0205;

  public static final int leftToRight = 0x7f0a0206;

  public static final int left_to_right = 0x7f0a0207;

  public static final int light = 0x7f0a0208;

  public static final int lightBordered = 0x7f0a0209;

  public static final int line1 = 0x7f0a020a;

  public static final int line3 = 0x7f0a020b;

  public static final int linear = 0x7f0a020c;

  public static final int linkIcon = 0x7f0a020d;

  public static final int listMode = 0x7f0a020e;

  public static final int list_item = 0x7f0a020f;

  public static final int locationPicker = 0x7f0a0210;

  public static final int logoCV = 0x7f0a0211;

  public static final int logo_holder = 0x7f0a0212;

  public static final int mainContainer = 0x7f0a0213;

  public static final int mainFragment = 0x7f0a0214;

  public static final int mainImage = 0x7f0a0215;

  public static final int map = 0x7f0a0216;

  public static final int mapFragment = 0x7f0a0217;

  public static final int masked = 0x7f0a0218;

  /**
   * The material_ names take 0x0219 to 0x022b in one unbroken run, in string order of the rest of
   * each name.
   */
  public static final int material_clock_display = 0x7f0a0219;

  public static final int material_clock_face = 0x7f0a021a;

  public static final int material_clock_hand = 0x7f0a021b;

  public static final int material_clock_period_am_button = 0x7f0a021c;

  public static final int material_clock_period_pm_button = 0x7f0a021d;

  public static final int material_clock_period_toggle = 0x7f0a021e;

  public static final int material_hour_text_input = 0x7f0a021f;

  public static final int material_hour_tv = 0x7f0a0220;

  public static final int material_label = 0x7f0a0221;

  public static final int material_minute_text_input = 0x7f0a0222;

  public static final int material_minute_tv = 0x7f0a0223;

  public static final int material_textinput_timepicker = 0x7f0a0224;

  public static final int material_timepicker_cancel_button = 0x7f0a0225;

  public static final int material_timepicker_container = 0x7f0a0226;

  public static final int material_timepicker_edit_text = 0x7f0a0227;

  public static final int material_timepicker_mode_button = 0x7f0a0228;

  public static final int material_timepicker_ok_button = 0x7f0a0229;

  public static final int material_timepicker_view = 0x7f0a022a;

  public static final int material_value_index = 0x7f0a022b;

  /**
   * maxET and maxLL, like minET and minLL below, differ only in their suffix and take adjacent
   * values, yet each is its own independent int.
   */
  public static final int maxET = 0x7f0a022c;

  public static final int maxLL = 0x7f0a022d;

  public static final int message = 0x7f0a022e;

  public static final int messageView = 0x7f0a022f;

  public static final int middle = 0x7f0a0230;

  public static final int minET = 0x7f0a0231;

  public static final int minLL = 0x7f0a0232;

  public static final int mini = 0x7f0a0233;

  public static final int month_grid = 0x7f0a0234;

  public static final int month_navigation_bar = 0x7f0a0235;

  public static final int month_navigation_fragment_toggle = 0x7f0a0236;

  public static final int month_navigation_next = 0x7f0a0237;

  public static final int month_navigation_previous = 0x7f0a0238;

  public static final int month_title = 0x7f0a0239;

  public static final int motion_base = 0x7f0a023a;

  /**
   * The mtrl_ names that follow take 0x023b to 0x0251 in one unbroken run.
   */
  public static final int mtrl_anchor_parent = 0x7f0a023b;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a023c;

  public static final int mtrl_calendar_days_of_week = 0x7f0a023d;

  public static final int mtrl_calendar_frame = 0x7f0a023e;

  public static final int mtrl_calendar_main_pane = 0x7f0a023f;

  public static final int mtrl_calendar_months = 0x7f0a0240;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0241;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0242;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0243;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0244;

  public static final int mtrl_child_content_container = 0x7f0a0245;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0246;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0247;

  public static final int mtrl_picker_fullscreen = 0x7f0a0248;

  public static final int mtrl_picker_header = 0x7f0a0249;

  public static final int mtrl_picker_header_selection_text = 0x7f0a024a;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a024b;

  public static final int mtrl_picker_header_toggle = 0x7f0a024c;

  public static final int mtrl_picker_text_input_date = 0x7f0a024d;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a024e;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a024f;

  public static final int mtrl_picker_title_text = 0x7f0a0250;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0251;

  public static final int multiply = 0x7f0a0252;

  /**
   * nav_controller_view_tag, nav_graph and nav_host_fragment_container come before navigation_…
   * because the underscore after "nav" sorts before the small a in "navigation".
   */
  public static final int nav_controller_view_tag = 0x7f0a0253;

  public static final int nav_graph = 0x7f0a0254;

  public static final int nav_host_fragment_container = 0x7f0a0255;

  public static final int navigation_address_graph = 0x7f0a0256;

  public static final int navigation_bar_item_icon_view = 0x7f0a0257;

  public static final int navigation_bar_item_labels_group = 0x7f0a0258;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0259;

  public static final int navigation_bar_item_small_label_view = 0x7f0a025a;

  public static final int navigation_header_container = 0x7f0a025b;

  /**
   * newFirst at 0x025d and newFirstRB at 0x025e complete the five sort-name twins, matching the
   * pattern of byDiscount and cheapFirst.
   */
  public static final int newFirst = 0x7f0a025d;

  public static final int newFirstRB = 0x7f0a025e;

  public static final int none = 0x7f0a0260;

  public static final int normal = 0x7f0a0261;

  public static final int notificationSettingsFragment = 0x7f0a0262;

  public static final int notification_background = 0x7f0a0263;

  public static final int notification_main_column = 0x7f0a0264;

  public static final int notification_main_column_container = 0x7f0a0265;

  public static final int notificationsFragment = 0x7f0a0266;

  public static final int notifications_settings = 0x7f0a0267;

  public static final int nowrap = 0x7f0a0268;

  /**
   * off and on are separate ints, 0x0269 and 0x026a; they are not booleans, and nothing here links
   * one to the other.
   */
  public static final int off = 0x7f0a0269;

  public static final int on = 0x7f0a026a;

  public static final int open_new_product = 0x7f0a026b;

  public static final int orderDetailsFragment = 0x7f0a026c;

  public static final int ordersHistoryFragment = 0x7f0a026d;

  public static final int outline = 0x7f0a026e;

  public static final int outward = 0x7f0a026f;

  public static final int packed = 0x7f0a0270;

  public static final int pageFragment = 0x7f0a0271;

  public static final int pager_media = 0x7f0a0272;

  public static final int pagination_view = 0x7f0a0273;

  public static final int parallax = 0x7f0a0274;

  public static final int parent = 0x7f0a0275;

  public static final int parentPanel = 0x7f0a0276;

  public static final int parentRelative = 0x7f0a0277;

  public static final int parent_matrix = 0x7f0a0278;

  public static final int password_toggle = 0x7f0a0279;

  public static final int path = 0x7f0a027a;

  public static final int pathRelative = 0x7f0a027b;

  public static final int paymentTypeDialog = 0x7f0a027c;

  public static final int paymentTypeHolder = 0x7f0a027d;

  public static final int payment_type_picker_holder = 0x7f0a027e;

  public static final int pb = 0x7f0a027f;

  public static final int percent = 0x7f0a0281;

  public static final int pickUpDialog = 0x7f0a0283;

  /**
   * The pim_ names sort before pimmer_logo because the underscore sorts before the small m.
   */
  public static final int pim_bottom_navigation = 0x7f0a0284;

  public static final int pim_button = 0x7f0a0285;

  public static final int pim_customToolbar = 0x7f0a0286;

  public static final int pim_nav_host_fragment = 0x7f0a0287;

  public static final int pimmer_logo = 0x7f0a0288;

  public static final int pin = 0x7f0a0289;

  public static final int plusMinusLayout = 0x7f0a028a;

  public static final int position = 0x7f0a028b;

  public static final int postLayout = 0x7f0a028c;

  public static final int priceRangeFragment = 0x7f0a028d;

  public static final int priceTV = 0x7f0a028e;

  public static final int productFragment = 0x7f0a0290;

  public static final int product_description_layout = 0x7f0a0291;

  public static final int product_warning = 0x7f0a0292;

  public static final int profileFragment = 0x7f0a0293;

  public static final int profileSettingsFragment = 0x7f0a0294;

  public static final int profile_settings = 0x7f0a0295;

  public static final int progressBar = 0x7f0a0296;

  public static final int progress_circular = 0x7f0a0297;

  public static final int progress_horizontal = 0x7f0a0298;

  public static final int promoStoreDialog = 0x7f0a0299;

  public static final int radial = 0x7f0a029a;

  public static final int radio = 0x7f0a029b;

  public static final int radioButton_enabled = 0x7f0a029c;

  public static final int radioGroup = 0x7f0a029d;

  /**
   * real_image_to_calculate at 0x029f and really at 0x02a0 are neighbours only by string order;
   * nothing here connects them.
   */
  public static final int real_image_to_calculate = 0x7f0a029f;

  public static final int really = 0x7f0a02a0;

  public static final int rectangles = 0x7f0a02a3;

  /**
   * recyclerView and its recyclerView_ variants come before the recycler_view_ names, because the
   * capital V sorts before the underscore.
   */
  public static final int recyclerView = 0x7f0a02a4;

  public static final int recyclerView_cart_payment_types = 0x7f0a02a5;

  public static final int recyclerView_categories = 0x7f0a02a6;

  public static final int recyclerView_orders = 0x7f0a02a7;

  public static final int recyclerView_product_additional = 0x7f0a02a8;

  public static final int recyclerView_product_options = 0x7f0a02a9;

  public static final int recyclerView_product_similar = 0x7f0a02aa;

  public static final int recyclerView_product_thumbnail = 0x7f0a02ab;

  public static final int recyclerView_store_banners = 0x7f0a02ac;

  public static final int recycler_view_addresses = 0x7f0a02ad;

  public static final int recycler_view_cart_orders = 0x7f0a02ae;

  public static final int recycler_view_cart_orders_disabled = 0x7f0a02af;

  public static final int recycler_view_deliery_to_institution = 0x7f0a02b0;

  public static final int recycler_view_list = 0x7f0a02b1;

  public static final int remove_button = 0x7f0a02b2;

  public static final int reportFragment = 0x7f0a02b3;

  public static final int reportImageView = 0x7f0a02b4;

  public static final int reportLayout = 0x7f0a02b5;

  public static final int restart = 0x7f0a02b6;

  public static final int reverse = 0x7f0a02b7;

  public static final int reverseSawtooth = 0x7f0a02b8;

  public static final int right = 0x7f0a02b9;

  public static final int rightToLeft = 0x7f0a02ba;

  public static final int right_icon = 0x7f0a02bb;

  public static final int right_side = 0x7f0a02bc;

  public static final int right_to_left = 0x7f0a02bd;

  public static final int rounded = 0x7f0a02be;

  public static final int row = 0x7f0a02bf;

  /**
   * row_index_key sits between row and row_reverse because "index" sorts before "reverse"; each is
   * a separate int.
   */
  public static final int row_index_key = 0x7f0a02c0;

  public static final int row_reverse = 0x7f0a02c1;

  public static final int satellite = 0x7f0a02c2;

  public static final int save_non_transition_alpha = 0x7f0a02c3;

  public static final int save_overlay_view = 0x7f0a02c4;

  public static final int sawtooth = 0x7f0a02c5;

  public static final int scale = 0x7f0a02c6;

  public static final int screen = 0x7f0a02c7;

  public static final int scrollIndicatorDown = 0x7f0a02c9;

  public static final int scrollIndicatorUp = 0x7f0a02ca;

  public static final int scrollView = 0x7f0a02cb;

  public static final int scrollView2 = 0x7f0a02cc;

  public static final int scrollView3 = 0x7f0a02cd;

  public static final int scrollable = 0x7f0a02ce;

  /**
   * searchCategoryComponent and searchCategoryComponentCover take adjacent values, one name
   * extending the other, the same pattern as addToCartBlock.
   */
  public static final int searchCategoryComponent = 0x7f0a02d2;

  public static final int searchCategoryComponentCover = 0x7f0a02d3;

  public static final int searchET = 0x7f0a02d4;

  public static final int search_badge = 0x7f0a02d6;

  public static final int search_bar = 0x7f0a02d7;

  public static final int search_button = 0x7f0a02d8;

  public static final int search_close_btn = 0x7f0a02d9;

  public static final int search_edit_frame = 0x7f0a02da;

  public static final int search_go_btn = 0x7f0a02db;

  public static final int search_icon = 0x7f0a02dc;

  public static final int search_mag_icon = 0x7f0a02dd;

  public static final int search_plate = 0x7f0a02de;

  public static final int search_src_text = 0x7f0a02df;

  public static final int search_stub_field = 0x7f0a02e0;

  public static final int search_voice_btn = 0x7f0a02e1;

  public static final int secondTitle = 0x7f0a02e2;

  public static final int secondTitleShimmer = 0x7f0a02e3;

  public static final int secondTitleShimmerRounder = 0x7f0a02e4;

  public static final int select_dialog_listview = 0x7f0a02e5;

  public static final int selected = 0x7f0a02e6;

  public static final int selection_type = 0x7f0a02e7;

  public static final int shortcut = 0x7f0a02e8;

  public static final int showDetails = 0x7f0a02ea;

  public static final int showDetailsHolder = 0x7f0a02eb;

  public static final int showResults = 0x7f0a02ed;

  /**
   * The two sign-in names with Dialog in them sit next to sign_in_button only through string
   * order. The same names also appear as targets in the action_global_ block above, with different
   * values there.
   */
  public static final int sign_in_button = 0x7f0a02ef;

  public static final int signinPromptDialog = 0x7f0a02f0;

  public static final int signinPromptDialogFromProduct = 0x7f0a02f1;

  public static final int sin = 0x7f0a02f2;

  public static final int slide = 0x7f0a02f4;

  public static final int snackbar_action = 0x7f0a02f5;

  public static final int snackbar_text = 0x7f0a02f6;

  /**
   * space_around, space_between and space_evenly take 0x02f9 to 0x02fb; spacer follows at 0x02fc
   * because the underscore sorts before the small r.
   */
  public static final int space_around = 0x7f0a02f9;

  public static final int space_between = 0x7f0a02fa;

  public static final int space_evenly = 0x7f0a02fb;

  public static final int spacer = 0x7f0a02fc;

  public static final int special_effects_controller_view_tag = 0x7f0a02fd;

  public static final int spline = 0x7f0a02fe;

  public static final int split_action_bar = 0x7f0a02ff;

  public static final int spread = 0x7f0a0300;

  public static final int spread_inside = 0x7f0a0301;

  public static final int square = 0x7f0a0302;

  public static final int src_atop = 0x7f0a0303;

  public static final int src_in = 0x7f0a0304;

  public static final int src_over = 0x7f0a0305;

  public static final int standard = 0x7f0a0306;

  public static final int start = 0x7f0a0307;

  public static final int startHorizontal = 0x7f0a0308;

  public static final int startToEnd = 0x7f0a0309;

  public static final int startVertical = 0x7f0a030a;

  public static final int staticLayout = 0x7f0a030b;

  public static final int staticPostLayout = 0x7f0a030c;

  public static final int stop = 0x7f0a030d;

  /**
   * storeFragment and storeNoInternetFragment are standalone names whose paired
   * action_storeFragment_to_ entries sit much earlier, around 0x7f0a0091, so related names can be
   * far apart in value.
   */
  public static final int storeFragment = 0x7f0a030e;

  public static final int storeNoInternetFragment = 0x7f0a030f;

  public static final int store_container = 0x7f0a0311;

  public static final int stretch = 0x7f0a0312;

  public static final int submenuarrow = 0x7f0a0313;

  public static final int submit_area = 0x7f0a0314;

  public static final int swipe_layout = 0x7f0a0315;

  public static final int switch_subscription = 0x7f0a0316;

  public static final int tabDots = 0x7f0a0317;

  public static final int tabMode = 0x7f0a0318;

  /**
   * The tag_ names take 0x0319 to 0x0325 in one unbroken run. Like the _tag names earlier, they
   * are only ints, and their use is decided wherever they are read.
   */
  public static final int tag_accessibility_actions = 0x7f0a0319;

  public static final int tag_accessibility_clickable_spans = 0x7f0a031a;

  public static final int tag_accessibility_heading = 0x7f0a031b;

  public static final int tag_accessibility_pane_title = 0x7f0a031c;

  public static final int tag_on_apply_window_listener = 0x7f0a031d;

  public static final int tag_on_receive_content_listener = 0x7f0a031e;

  public static final int tag_on_receive_content_mime_types = 0x7f0a031f;

  public static final int tag_screen_reader_focusable = 0x7f0a0320;

  public static final int tag_state_description = 0x7f0a0321;

  public static final int tag_transition_group = 0x7f0a0322;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0323;

  public static final int tag_unhandled_key_listeners = 0x7f0a0324;

  public static final int tag_window_insets_animation_callback = 0x7f0a0325;

  public static final int terrain = 0x7f0a0326;

  /**
   * The four test_ names take 0x0327 to 0x032a and, like everything else here, are plain int
   * constants.
   */
  public static final int test_checkbox_android_button_tint = 0x7f0a0327;

  public static final int test_checkbox_app_button_tint = 0x7f0a0328;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0329;

  public static final int test_radiobutton_app_button_tint = 0x7f0a032a;

  public static final int text = 0x7f0a032b;

  public static final int text2 = 0x7f0a032c;

  /**
   * The textInputLayout_ names run from 0x032e to 0x0338, followed by textInput_birthday, because
   * the capital L sorts before the underscore.
   */
  public static final int textInputLayout_age = 0x7f0a032e;

  public static final int textInputLayout_apartments = 0x7f0a032f;

  public static final int textInputLayout_birthday = 0x7f0a0330;

  public static final int textInputLayout_building_no = 0x7f0a0331;

  public static final int textInputLayout_comments = 0x7f0a0332;

  public static final int textInputLayout_dialog_input = 0x7f0a0333;

  public static final int textInputLayout_email = 0x7f0a0334;

  public static final int textInputLayout_name = 0x7f0a0335;

  public static final int textInputLayout_phone = 0x7f0a0336;

  public static final int textInputLayout_place = 0x7f0a0337;

  public static final int textInputLayout_street = 0x7f0a0338;

  public static final int textInput_birthday = 0x7f0a0339;

  public static final int textRightButton = 0x7f0a033a;

  public static final int textSpacerNoButtons = 0x7f0a033b;

  public static final int textSpacerNoTitle = 0x7f0a033c;

  /**
   * textView10 to textView29, then textView31 to textView34, take 0x033f to 0x0356, and textView6
   * to textView9 follow. So the numeric suffixes again run in string order, not number order.
   */
  public static final int textView10 = 0x7f0a033f;

  public static final int textView11 = 0x7f0a0340;

  public static final int textView12 = 0x7f0a0341;

  public static final int textView13 = 0x7f0a0342;

  public static final int textView14 = 0x7f0a0343;

  public static final int textView15 = 0x7f0a0344;

  public static final int textView16 = 0x7f0a0345;

  public static final int textView17 = 0x7f0a0346;

  public static final int textView18 = 0x7f0a0347;

  public static final int textView19 = 0x7f0a0348;

  public static final int textView20 = 0x7f0a0349;

  public static final int textView21 = 0x7f0a034a;

  public static final int textView22 = 0x7f0a034b;

  public static final int textView23 = 0x7f0a034c;

  public static final int textView24 = 0x7f0a034d;

  public static final int textView25 = 0x7f0a034e;

  public static final int textView26 = 0x7f0a034f;

  public static final int textView27 = 0x7f0a0350;

  public static final int textView28 = 0x7f0a0351;

  public static final int textView29 = 0x7f0a0352;

  public static final int textView31 = 0x7f0a0353;

  public static final int textView32 = 0x7f0a0354;

  public static final int textView33 = 0x7f0a0355;

  public static final int textView34 = 0x7f0a0356;

  /**
   * textView6 at 0x7f0a0357 comes right after textView34, since the string "6" sorts after "34".
   */
  public static final int textView6 = 0x7f0a0357;

  public static final int textView7 = 0x7f0a0358;

  public static final int textView8 = 0x7f0a0359;

  public static final int textView9 = 0x7f0a035a;

  /**
   * The textView names that continue with a capital letter, starting here, come after the numbered
   * ones, because capitals sort after digits.
   */
  public static final int textViewName = 0x7f0a035b;

  public static final int textViewNotificationStatus = 0x7f0a035c;

  public static final int textViewProductNameTop = 0x7f0a035d;

  public static final int textViewProductPriceTop = 0x7f0a035e;

  public static final int textViewSort = 0x7f0a035f;

  /**
   * The textView_ names with an underscore start here, after textViewSort, because the underscore
   * sorts after every capital. They run up to textView_type at 0x03be.
   */
  public static final int textView_accept_agreement = 0x7f0a0360;

  public static final int textView_address = 0x7f0a0361;

  public static final int textView_address_additional = 0x7f0a0362;

  public static final int textView_addresses_number = 0x7f0a0363;

  public static final int textView_adress_title = 0x7f0a0364;

  public static final int textView_cart_address = 0x7f0a0365;

  public static final int textView_cart_delivery_sum = 0x7f0a0366;

  public static final int textView_cart_error = 0x7f0a0367;

  public static final int textView_cart_order_calculations = 0x7f0a0368;

  public static final int textView_cart_order_description = 0x7f0a0369;

  public static final int textView_cart_order_description_gap = 0x7f0a036a;

  public static final int textView_cart_order_name = 0x7f0a036b;

  public static final int textView_cart_order_sum = 0x7f0a036c;

  public static final int textView_cart_orders_disabled_title = 0x7f0a036d;

  public static final int textView_cart_orders_title = 0x7f0a036e;

  public static final int textView_cart_payment_type = 0x7f0a036f;

  public static final int textView_cart_phone = 0x7f0a0370;

  public static final int textView_cart_phone_not_set = 0x7f0a0371;

  public static final int textView_cart_phone_title = 0x7f0a0372;

  public static final int textView_cart_timing = 0x7f0a0373;

  public static final int textView_cart_total = 0x7f0a0374;

  /**
   * Within the textView_ block, names sharing a longer prefix such as textView_cart_ stay
   * together, and their values rise in string order of the rest of the name.
   */
  public static final int textView_catalog_item_name = 0x7f0a0375;

  public static final int textView_category_name = 0x7f0a0376;

  public static final int textView_city_name = 0x7f0a0377;

  public static final int textView_comment_title = 0x7f0a0378;

  public static final int textView_comment_value = 0x7f0a0379;

  public static final int textView_coordinates = 0x7f0a037a;

  public static final int textView_country_name = 0x7f0a037b;

  public static final int textView_delete = 0x7f0a037c;

  public static final int textView_delivery = 0x7f0a037d;

  public static final int textView_dialog_apply = 0x7f0a037e;

  public static final int textView_dialog_description = 0x7f0a037f;

  public static final int textView_dialog_promo_description = 0x7f0a0380;

  public static final int textView_dialog_promo_title = 0x7f0a0381;

  public static final int textView_dialog_title = 0x7f0a0382;

  public static final int textView_dialog_value = 0x7f0a0383;

  public static final int textView_discount = 0x7f0a0384;

  public static final int textView_edit_profile_language = 0x7f0a0385;

  public static final int textView_flag = 0x7f0a0386;

  public static final int textView_goods_description = 0x7f0a0387;

  public static final int textView_goods_old_price = 0x7f0a0388;

  public static final int textView_goods_price = 0x7f0a0389;

  public static final int textView_goods_title = 0x7f0a038a;

  public static final int textView_hint_name = 0x7f0a038b;

  public static final int textView_list_empty_subtitle = 0x7f0a038c;

  public static final int textView_list_empty_title = 0x7f0a038d;

  public static final int textView_logout = 0x7f0a038e;

  public static final int textView_name = 0x7f0a038f;

  public static final int textView_no_address = 0x7f0a0390;

  public static final int textView_no_found_location = 0x7f0a0391;

  public static final int textView_notification_companys_name = 0x7f0a0392;

  public static final int textView_notification_sum = 0x7f0a0393;

  public static final int textView_notification_time = 0x7f0a0394;

  public static final int textView_notification_title = 0x7f0a0395;

  public static final int textView_notifications_number = 0x7f0a0396;

  public static final int textView_option_type_title = 0x7f0a0397;

  public static final int textView_option_type_value = 0x7f0a0398;

  public static final int textView_order_additional_info = 0x7f0a0399;

  public static final int textView_order_address = 0x7f0a039a;

  public static final int textView_order_code = 0x7f0a039b;

  public static final int textView_order_comment = 0x7f0a039c;

  public static final int textView_order_date = 0x7f0a039d;

  public static final int textView_order_detail_amount = 0x7f0a039e;

  public static final int textView_order_item_cart_option_description = 0x7f0a039f;

  public static final int textView_order_item_details = 0x7f0a03a0;

  public static final int textView_order_item_name = 0x7f0a03a1;

  public static final int textView_order_status = 0x7f0a03a2;

  public static final int textView_order_store_name = 0x7f0a03a3;

  public static final int textView_order_street = 0x7f0a03a4;

  public static final int textView_order_sum = 0x7f0a03a5;

  public static final int textView_order_time = 0x7f0a03a6;

  /**
   * The textView_product_ names take 0x03a7 to 0x03b2, with the textView_product_similar_ variants
   * right after textView_product_similar.
   */
  public static final int textView_product_amount = 0x7f0a03a7;

  public static final int textView_product_attributes = 0x7f0a03a8;

  public static final int textView_product_description = 0x7f0a03a9;

  public static final int textView_product_expand_description = 0x7f0a03aa;

  public static final int textView_product_name = 0x7f0a03ab;

  public static final int textView_product_number = 0x7f0a03ac;

  public static final int textView_product_old_price = 0x7f0a03ad;

  public static final int textView_product_price = 0x7f0a03ae;

  public static final int textView_product_similar = 0x7f0a03af;

  public static final int textView_product_similar_old_price = 0x7f0a03b0;

  public static final int textView_product_similar_price = 0x7f0a03b1;

  public static final int textView_product_similar_title = 0x7f0a03b2;

  public static final int textView_promo_title = 0x7f0a03b3;

  public static final int textView_promo_value = 0x7f0a03b4;

  public static final int textView_reason_title = 0x7f0a03b5;

  public static final int textView_status = 0x7f0a03b6;

  public static final int textView_store_description = 0x7f0a03b7;

  public static final int textView_store_name = 0x7f0a03b8;

  public static final int textView_time_title_name = 0x7f0a03b9;

  public static final int textView_time_value = 0x7f0a03ba;

  public static final int textView_to_institution = 0x7f0a03bb;

  /**
   * textView_toolbar_1st_line comes before textView_toolbar_2nd_line because the digit 1 sorts
   * before 2.
   */
  public static final int textView_toolbar_1st_line = 0x7f0a03bc;

  public static final int textView_toolbar_2nd_line = 0x7f0a03bd;

  public static final int textView_type = 0x7f0a03be;

  /**
   * The text_input_ names come before the textinput_ names because the underscore (0x5F) sorts
   * before the small i (0x69). The two groups differ only by that one character, so check the
   * exact spelling when reading either.
   */
  public static final int text_input_end_icon = 0x7f0a03bf;

  public static final int text_input_error_icon = 0x7f0a03c0;

  public static final int text_input_start_icon = 0x7f0a03c1;

  public static final int textinput_counter = 0x7f0a03c2;

  public static final int textinput_error = 0x7f0a03c3;

  public static final int textinput_helper_text = 0x7f0a03c4;

  public static final int textinput_placeholder = 0x7f0a03c5;

  public static final int textinput_prefix_text = 0x7f0a03c6;

  public static final int textinput_suffix_text = 0x7f0a03c7;

  /**
   * time and timeBlockInAddress take adjacent values, one name extending the other.
   */
  public static final int time = 0x7f0a03c8;

  public static final int timeBlockInAddress = 0x7f0a03c9;

  /**
   * The title names from here to title_template follow the same string ordering: titleAge,
   * titleCL, titleDividerNoCustom, titleTV, titleView, and then the underscore forms.
   */
  public static final int title = 0x7f0a03ca;

  public static final int titleAge = 0x7f0a03cb;

  public static final int titleCL = 0x7f0a03cc;

  public static final int titleDividerNoCustom = 0x7f0a03cd;

  public static final int titleTV = 0x7f0a03cf;

  public static final int titleView = 0x7f0a03d0;

  public static final int title_divider = 0x7f0a03d1;

  public static final int title_template = 0x7f0a03d2;

  public static final int toPriceRange = 0x7f0a03d3;

  public static final int to_institution = 0x7f0a03d4;

  public static final int to_pick_up_dialog = 0x7f0a03d5;

  public static final int top = 0x7f0a03d7;

  public static final int topBar = 0x7f0a03d8;

  public static final int topDivider = 0x7f0a03d9;

  public static final int topLL = 0x7f0a03da;

  public static final int topPanel = 0x7f0a03db;

  public static final int top_to_bottom = 0x7f0a03dc;

  public static final int touch_outside = 0x7f0a03dd;

  /**
   * The transition_ names take 0x03e0 to 0x03e4 in one unbroken run.
   */
  public static final int transition_current_scene = 0x7f0a03e0;

  public static final int transition_layout_save = 0x7f0a03e1;

  public static final int transition_position = 0x7f0a03e2;

  public static final int transition_scene_layoutid_cache = 0x7f0a03e3;

  public static final int transition_transform = 0x7f0a03e4;

  public static final int triangle = 0x7f0a03e5;

  public static final int unchecked = 0x7f0a03e6;

  public static final int uniform = 0x7f0a03e7;

  public static final int unlabeled = 0x7f0a03e8;

  public static final int up = 0x7f0a03e9;

  /**
   * userCardsFragment at 0x03eb is the only name here starting with user. The
   * action_global_to_user… names above have their own unrelated values.
   */
  public static final int userCardsFragment = 0x7f0a03eb;

  public static final int value = 0x7f0a03ec;

  public static final int versionLabel = 0x7f0a03ed;

  public static final int view_offset_helper = 0x7f0a03ee;

  /**
   * The three view_tree_ names take 0x03ef to 0x03f1; like all the others, they are plain ints.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a03ef;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a03f0;

  public static final int view_tree_view_model_store_owner = 0x7f0a03f1;

  public static final int visible = 0x7f0a03f2;

  public static final int visible_removing_fragment_view_tag = 0x7f0a03f3;

  /**
   * webView at 0x03f5 and webViewFragment at 0x03f6 are adjacent, one name extending the other.
   * The action_to_webViewFragment entry far above has a value unrelated to both.
   */
  public static final int webView = 0x7f0a03f5;

  public static final int webViewFragment = 0x7f0a03f6;

  public static final int wide = 0x7f0a03f7;

  public static final int withinBounds = 0x7f0a03f9;

  /**
   * wrap, wrap_content and wrap_reverse take 0x03fa to 0x03fc, with the shorter name first.
   */
  public static final int wrap = 0x7f0a03fa;

  public static final int wrap_content = 0x7f0a03fb;

  public static final int wrap_reverse = 0x7f0a03fc;

  /**
   * This last constant holds the largest value in the class, 0x7f0a03fd, which is 2131361792 plus
   * 1021, or 2131362813.
   */
  public static final int zero_corner_chip = 0x7f0a03fd;

  /**
   * The empty private constructor is the only constructor, so no code outside this class can
   * create an instance, and nothing inside does. Every use goes through the static fields.
   */
  private R$id() {}
}
