/*
 * Holds 1022 named int constants and nothing else: each field of R$id pairs one identifier name
 * with one number. The numbers form a single unbroken run from 2131361792 (ALT) to 2131362813
 * (zero_corner_chip), and each is exactly one above the field declared before it, so no number
 * appears twice. No field reads another, nothing is computed at run time, and there is no call
 * order to respect because the class has no methods. The private constructor at the end leaves
 * access to the static fields as the only way to use the class.
 */
package com.veldalin.nambabox.catalog;

/**
 * Declared final so it cannot be subclassed, and with its only constructor private no instance can
 * be made from outside. Every field is public, static, final and set from an int literal, which
 * makes each one a constant variable in Java terms. Such a field can serve as a switch case label
 * or an annotation value. Java also copies its value into each class that reads it when that class
 * is compiled, so a changed value here reaches another class only after that class is compiled
 * again.
 */
public final class R$id {
  /**
   * Each field's value equals 2131361792 plus its zero-based position in this list. For example,
   * SHOW_ALL is the tenth field, index 9, so 2131361792 + 9 = 2131361801, which is what it holds.
   * The fifteen names that begin with an uppercase letter come first, ahead of every lowercase
   * name, matching character-code order, where 'A' to 'Z' come before 'a' to 'z'.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END and BOTTOM_START sit side by side, so their values differ by exactly one
   * (2131361793 and 2131361794), and the same holds for TOP_END and TOP_START. Nothing in the
   * class guarantees that relation, so neither value should be derived from the other by adding or
   * subtracting one.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int NO_DEBUG = 2131361798;

  public static final int PR = 2131361799;

  public static final int SHIFT = 2131361800;

  public static final int SHOW_ALL = 2131361801;

  public static final int SHOW_PATH = 2131361802;

  public static final int SHOW_PROGRESS = 2131361803;

  public static final int SYM = 2131361804;

  public static final int TOP_END = 2131361805;

  /**
   * TOP_START closes the uppercase run at 2131361806, which makes fifteen fields from 2131361792.
   * The first lowercase name, accelerate, takes the next number, 2131361807, with no gap between
   * the two runs.
   */
  public static final int TOP_START = 2131361806;

  public static final int accelerate = 2131361807;

  /**
   * accessibility_action_clickable_span, at 2131361808, sorts before the
   * accessibility_custom_action_ names because 'a' of "action" comes before 'c' of "custom" at the
   * first point where the names differ.
   */
  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * The thirty-two fields with suffixes 0 through 31 hold 2131361809 to 2131361840, in text order
   * of the suffix, not numeric order: _0, _1, _10 to _19, _2, _20 and so on. So the value for
   * suffix n is not 2131361809 + n. For n = 10 that formula gives 2131361819, but suffix 10 holds
   * 2131361811, and 2131361819 belongs to suffix 18.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  public static final int accessibility_custom_action_10 = 2131361811;

  public static final int accessibility_custom_action_11 = 2131361812;

  public static final int accessibility_custom_action_12 = 2131361813;

  public static final int accessibility_custom_action_13 = 2131361814;

  public static final int accessibility_custom_action_14 = 2131361815;

  public static final int accessibility_custom_action_15 = 2131361816;

  public static final int accessibility_custom_action_16 = 2131361817;

  public static final int accessibility_custom_action_17 = 2131361818;

  public static final int accessibility_custom_action_18 = 2131361819;

  public static final int accessibility_custom_action_19 = 2131361820;

  /**
   * Suffix 2 lands here, after suffix 19, because the suffixes are compared as text, and "19"
   * comes before "2". Its value 2131361821 is twelve above suffix 0, not two.
   */
  public static final int accessibility_custom_action_2 = 2131361821;

  public static final int accessibility_custom_action_20 = 2131361822;

  public static final int accessibility_custom_action_21 = 2131361823;

  public static final int accessibility_custom_action_22 = 2131361824;

  public static final int accessibility_custom_action_23 = 2131361825;

  public static final int accessibility_custom_action_24 = 2131361826;

  public static final int accessibility_custom_action_25 = 2131361827;

  public static final int accessibility_custom_action_26 = 2131361828;

  public static final int accessibility_custom_action_27 = 2131361829;

  public static final int accessibility_custom_action_28 = 2131361830;

  public static final int accessibility_custom_action_29 = 2131361831;

  /**
   * Suffix 3 (2131361832) precedes 30 and 31 (2131361833 and 2131361834). Suffixes 4 to 9 then
   * follow one after another from 2131361835, since no name here has a two-digit suffix starting
   * with 4 through 9.
   */
  public static final int accessibility_custom_action_3 = 2131361832;

  public static final int accessibility_custom_action_30 = 2131361833;

  public static final int accessibility_custom_action_31 = 2131361834;

  public static final int accessibility_custom_action_4 = 2131361835;

  public static final int accessibility_custom_action_5 = 2131361836;

  public static final int accessibility_custom_action_6 = 2131361837;

  public static final int accessibility_custom_action_7 = 2131361838;

  public static final int accessibility_custom_action_8 = 2131361839;

  /**
   * Suffix 9 ends the accessibility_custom_action_ run at 2131361840, its highest value.
   * action_addressesFragment_to_editAddressFragment continues at 2131361841 with no gap.
   */
  public static final int accessibility_custom_action_9 = 2131361840;

  /**
   * Every name from here through action_to_webViewFragment begins with "action_": 108 fields
   * holding 2131361841 to 2131361948. Within that block, names sharing a longer prefix stay next
   * to each other and so hold consecutive values. For example, the seven names beginning
   * action_cartFragment_to_ hold 2131361849 to 2131361855.
   */
  public static final int action_addressesFragment_to_editAddressFragment = 2131361841;

  /**
   * The seven names beginning action_bar hold 2131361842 to 2131361848. action_bar itself comes
   * first because a name that is a prefix of another sorts ahead of it.
   */
  public static final int action_bar = 2131361842;

  public static final int action_bar_activity_content = 2131361843;

  public static final int action_bar_container = 2131361844;

  public static final int action_bar_root = 2131361845;

  public static final int action_bar_spinner = 2131361846;

  public static final int action_bar_subtitle = 2131361847;

  public static final int action_bar_title = 2131361848;

  public static final int action_cartFragment_to_addressesFragment = 2131361849;

  public static final int action_cartFragment_to_catalogFragment = 2131361850;

  public static final int action_cartFragment_to_deliveryFragment = 2131361851;

  public static final int action_cartFragment_to_deliveryTimeFragment = 2131361852;

  public static final int action_cartFragment_to_fenraViaFragment = 2131361853;

  public static final int action_cartFragment_to_orderDetailsFragment = 2131361854;

  public static final int action_cartFragment_to_productFragment = 2131361855;

  /**
   * The five names beginning action_catalogFragment_to_ hold 2131361856 to 2131361860. They follow
   * the cartFragment group because "cat" comes after "car".
   */
  public static final int action_catalogFragment_to_cartFragment = 2131361856;

  public static final int action_catalogFragment_to_catalogItemsFragment = 2131361857;

  public static final int action_catalogFragment_to_catalogSearchFragment = 2131361858;

  public static final int action_catalogFragment_to_catalogSubcategoriesFragment = 2131361859;

  public static final int action_catalogFragment_to_productFragment = 2131361860;

  public static final int action_catalogItemsFragment_to_cartFragment = 2131361861;

  public static final int action_catalogItemsFragment_to_filterFragment = 2131361862;

  public static final int action_catalogItemsFragment_to_productFragment = 2131361863;

  public static final int action_catalogSearchFragment_to_catalogSearchResultsFragment = 2131361864;

  public static final int action_catalogSearchHintsFragment_to_catalogItemsFragment = 2131361865;

  public static final int action_catalogSearchResultsFragment_to_cartFragment = 2131361866;

  public static final int action_catalogSearchResultsFragment_to_filterFragment = 2131361867;

  public static final int action_catalogSubcategoriesFragment_to_catalogItemsFragment = 2131361868;

  public static final int action_catalogSubcategoriesFragment_to_catalogSubcategoriesFragment = 2131361869;

  public static final int action_catalogSubcategoriesFragment_to_productFragment = 2131361870;

  public static final int action_citiesFragment_to_editAddressFragment = 2131361871;

  public static final int action_container = 2131361872;

  public static final int action_context_bar = 2131361873;

  public static final int action_countriesFragment_to_citiesFragment = 2131361874;

  public static final int action_create = 2131361875;

  public static final int action_decline = 2131361876;

  public static final int action_delete = 2131361877;

  public static final int action_deliveryFragment_to_fenraViaFragment = 2131361878;

  public static final int action_deliveryFragment_to_editAddressFragment = 2131361879;

  public static final int action_divider = 2131361880;

  public static final int action_done = 2131361881;

  public static final int action_edit = 2131361882;

  public static final int action_editAddressFragment_to_countriesFragment = 2131361883;

  public static final int action_editAddressFragment_to_mapFragment = 2131361884;

  public static final int action_filterFragment_to_catalogItemsFragment = 2131361885;

  public static final int action_filterFragment_to_priceRangeFragment = 2131361886;

  /**
   * The eighteen names beginning action_global_ hold 2131361887 to 2131361904, one block from
   * action_global_cart to action_global_to_userOrdersFragment.
   */
  public static final int action_global_cart = 2131361887;

  public static final int action_global_profile = 2131361888;

  public static final int action_global_signinPromptDialog = 2131361889;

  public static final int action_global_signinPromptDialogFromProduct = 2131361890;

  /**
   * action_global_to_MainFragment (2131361891) comes before action_global_to_all_categories
   * (2131361892) because the uppercase 'M' has a lower character code than the lowercase 'a'.
   */
  public static final int action_global_to_MainFragment = 2131361891;

  public static final int action_global_to_all_categories = 2131361892;

  public static final int action_global_to_catalogFragment = 2131361893;

  public static final int action_global_to_catalogSearchResultsFragment = 2131361894;

  public static final int action_global_to_notificationsFragment = 2131361895;

  public static final int action_global_to_orderDetailsFragment = 2131361896;

  public static final int action_global_to_ordersHistoryFragment = 2131361897;

  public static final int action_global_to_pageFragment = 2131361898;

  public static final int action_global_to_payment_dialog = 2131361899;

  public static final int action_global_to_productFragment = 2131361900;

  public static final int action_global_to_storeFragment = 2131361901;

  public static final int action_global_to_userCards = 2131361902;

  public static final int action_global_to_userNotificationsFragment = 2131361903;

  public static final int action_global_to_userOrdersFragment = 2131361904;

  public static final int action_image = 2131361905;

  public static final int action_infoFragment_to_cartFragment = 2131361906;

  public static final int action_infoFragment_to_notificationsFragment = 2131361907;

  public static final int action_infoFragment_to_ordersHistoryFragment = 2131361908;

  public static final int action_infoFragment_to_pageFragment = 2131361909;

  public static final int action_infoFragment_to_profileFragment = 2131361910;

  public static final int action_languageSettingsFragment_to_mainFragment = 2131361911;

  public static final int action_mainFragment_to_productFragment = 2131361912;

  public static final int action_mainFragment_to_storeFragment = 2131361913;

  public static final int action_menu_divider = 2131361914;

  public static final int action_menu_presenter = 2131361915;

  public static final int action_mode_bar = 2131361916;

  public static final int action_mode_bar_stub = 2131361917;

  public static final int action_mode_close_button = 2131361918;

  public static final int action_notificationsFragment_to_orderDetailsFragment = 2131361919;

  public static final int action_orderDetails_to_main = 2131361920;

  public static final int action_ordersHistoryFragment_to_orderDetailsFragment = 2131361921;

  public static final int action_priceRangeFragment_to_catalogItemsFragment = 2131361922;

  public static final int action_productFragment_to_cartFragment = 2131361923;

  public static final int action_productFragment_to_galleryFragment = 2131361924;

  public static final int action_productFragment_to_reportFragment = 2131361925;

  public static final int action_profile = 2131361926;

  public static final int action_profileFragment_to_addressesFragment = 2131361927;

  public static final int action_profileFragment_to_notificationSettingsFragment = 2131361928;

  public static final int action_profileFragment_to_notificationsFragment = 2131361929;

  public static final int action_profileFragment_to_profileSettingsFragment = 2131361930;

  public static final int action_profileSettingsFragment_to_languageFragment = 2131361931;

  public static final int action_profileSettingsFragment_to_mainFragment = 2131361932;

  public static final int action_profileSettingsFragment_to_storeFragment = 2131361933;

  public static final int action_search = 2131361934;

  public static final int action_share = 2131361935;

  public static final int action_sort = 2131361936;

  /**
   * The eight names beginning action_storeFragment_to_ hold 2131361937 to 2131361944, the largest
   * group sharing that kind of prefix in the action_ block.
   */
  public static final int action_storeFragment_to_cartFragment = 2131361937;

  public static final int action_storeFragment_to_catalogItemsFragment = 2131361938;

  public static final int action_storeFragment_to_catalogSearchFragment = 2131361939;

  public static final int action_storeFragment_to_catalogSubcategoriesFragment = 2131361940;

  public static final int action_storeFragment_to_productFragment = 2131361941;

  public static final int action_storeFragment_to_profileFragment = 2131361942;

  public static final int action_storeFragment_to_promoCartDialog = 2131361943;

  public static final int action_storeFragment_to_storeNoInternetFragment = 2131361944;

  public static final int action_text = 2131361945;

  /**
   * The three names beginning action_to_ (2131361946 to 2131361948) come after action_text
   * (2131361945), because at the point where they differ "te" comes before "to".
   */
  public static final int action_to_catalogItemsFragment = 2131361946;

  public static final int action_to_catalogSubcategoriesFragment = 2131361947;

  public static final int action_to_webViewFragment = 2131361948;

  /**
   * actions (2131361949) follows every action_ name even though it is shorter. At the seventh
   * character, 's' (code 115) comes after '_' (code 95), so it cannot sit inside the action_
   * block.
   */
  public static final int actions = 2131361949;

  public static final int activity_chooser_view_content = 2131361950;

  public static final int add = 2131361951;

  public static final int addProgressBar = 2131361952;

  /**
   * addToCartBlock, addToCartBlockMini and addToCartBlockMiniPlus hold 2131361953, 2131361954 and
   * 2131361955. Each name is a prefix of the next, so they appear shortest first.
   */
  public static final int addToCartBlock = 2131361953;

  public static final int addToCartBlockMini = 2131361954;

  public static final int addToCartBlockMiniPlus = 2131361955;

  public static final int addressBlock = 2131361956;

  public static final int addressesFragment = 2131361957;

  public static final int adjust_height = 2131361958;

  public static final int adjust_width = 2131361959;

  public static final int agreement = 2131361960;

  public static final int alertTitle = 2131361961;

  public static final int aligned = 2131361962;

  public static final int all = 2131361963;

  public static final int allCategoriesDialog = 2131361964;

  public static final int always = 2131361965;

  public static final int animateToEnd = 2131361966;

  public static final int animateToStart = 2131361967;

  public static final int arc = 2131361968;

  public static final int asConfigured = 2131361969;

  public static final int async = 2131361970;

  public static final int auto = 2131361971;

  public static final int autoComplete = 2131361972;

  public static final int autoCompleteToEnd = 2131361973;

  public static final int autoCompleteToStart = 2131361974;

  /**
   * The five names beginning back hold 2131361975 to 2131361979. backIV (2131361976) comes before
   * backIcon (2131361977) because uppercase 'V' has a lower code than lowercase 'c'.
   */
  public static final int backCL = 2131361975;

  public static final int backIV = 2131361976;

  public static final int backIcon = 2131361977;

  public static final int backPairTitleLL = 2131361978;

  public static final int backTV = 2131361979;

  public static final int badge = 2131361980;

  public static final int barrier = 2131361981;

  public static final int baseline = 2131361982;

  public static final int beginOnFirstDraw = 2131361983;

  public static final int beginning = 2131361984;

  public static final int birthday_linear = 2131361985;

  public static final int black = 2131361986;

  public static final int blocking = 2131361987;

  public static final int bottom = 2131361988;

  public static final int bottom_divider = 2131361989;

  /**
   * bottom_to_top sits at 2131361990, right after bottom_divider. Its mirror name top_to_bottom is
   * far down the list at 2131362780, so names that read as a pair can be hundreds of values apart.
   */
  public static final int bottom_to_top = 2131361990;

  public static final int bounce = 2131361991;

  /**
   * buttonBlack, buttonPanel and buttonToSettings (2131361992 to 2131361994) come before every
   * button_ name because '_' has a higher code than any uppercase letter. The sixteen button_
   * names then hold 2131361995 to 2131362010.
   */
  public static final int buttonBlack = 2131361992;

  public static final int buttonPanel = 2131361993;

  public static final int buttonToSettings = 2131361994;

  public static final int button_card_add_order = 2131361995;

  public static final int button_catalog_favorite = 2131361996;

  public static final int button_catalog_sale = 2131361997;

  public static final int button_dialog_bottom = 2131361998;

  public static final int button_dialog_paid = 2131361999;

  public static final int button_dialog_promo_show = 2131362000;

  public static final int button_download_bill = 2131362001;

  public static final int button_get_help = 2131362002;

  public static final int button_get_help_title = 2131362003;

  public static final int button_product_minus = 2131362004;

  public static final int button_product_minus_holder = 2131362005;

  public static final int button_product_plus = 2131362006;

  public static final int button_product_plus_holder = 2131362007;

  public static final int button_product_to_cart = 2131362008;

  public static final int button_to_cart = 2131362009;

  public static final int button_to_cart_title = 2131362010;

  public static final int buttons_bar = 2131362011;

  /**
   * byDiscount (2131362012) and byDiscountRB (2131362013) are adjacent, like byPopularity and
   * byPopularityRB (2131362014, 2131362015), cheapFirst and cheapFirstRB (2131362032, 2131362033),
   * and expensiveFirst and expensiveFirstRB (2131362192, 2131362193). The link between the members
   * of each pair exists only in the names.
   */
  public static final int byDiscount = 2131362012;

  public static final int byDiscountRB = 2131362013;

  public static final int byPopularity = 2131362014;

  public static final int byPopularityRB = 2131362015;

  public static final int cancel_button = 2131362016;

  public static final int caption = 2131362017;

  public static final int card_holder = 2131362018;

  public static final int card_name = 2131362019;

  public static final int cartFragment = 2131362020;

  public static final int cart_progress_bar = 2131362021;

  public static final int catalogFragment = 2131362022;

  public static final int catalogItemsFragment = 2131362023;

  public static final int catalogSearchHintsFragment = 2131362024;

  public static final int catalogSearchResultsFragment = 2131362025;

  public static final int catalogSubcategoriesFragment = 2131362026;

  public static final int center = 2131362027;

  public static final int center_horizontal = 2131362028;

  public static final int center_vertical = 2131362029;

  public static final int chain = 2131362030;

  public static final int chains = 2131362031;

  public static final int cheapFirst = 2131362032;

  public static final int cheapFirstRB = 2131362033;

  public static final int checkbox = 2131362034;

  public static final int checked = 2131362035;

  /**
   * chip, chip1, chip2, chip3 and chip_group hold 2131362036 to 2131362040. The digit suffixes
   * sort before "_group" because digits have lower codes than '_'.
   */
  public static final int chip = 2131362036;

  public static final int chip1 = 2131362037;

  public static final int chip2 = 2131362038;

  public static final int chip3 = 2131362039;

  public static final int chip_group = 2131362040;

  public static final int choices = 2131362041;

  public static final int chronometer = 2131362042;

  public static final int circle_center = 2131362043;

  public static final int citiesFragment = 2131362044;

  public static final int clear_text = 2131362045;

  public static final int clip_horizontal = 2131362046;

  public static final int clip_vertical = 2131362047;

  public static final int clockwise = 2131362048;

  public static final int collapseActionView = 2131362049;

  public static final int color = 2131362050;

  public static final int column = 2131362051;

  public static final int column_reverse = 2131362052;

  public static final int comment = 2131362053;

  public static final int comment_arrow = 2131362054;

  public static final int comment_gap = 2131362055;

  public static final int confirmIV = 2131362056;

  public static final int confirm_button = 2131362057;

  /**
   * constraintLayout2, constraintLayoutCategories and the eleven constraintLayout_ names hold
   * 2131362058 to 2131362070. They appear in that order because '2' comes before 'C', and 'C'
   * comes before '_'.
   */
  public static final int constraintLayout2 = 2131362058;

  public static final int constraintLayoutCategories = 2131362059;

  public static final int constraintLayout_additional_info = 2131362060;

  public static final int constraintLayout_addresses = 2131362061;

  public static final int constraintLayout_cart_delivery = 2131362062;

  public static final int constraintLayout_edit_profile_language = 2131362063;

  public static final int constraintLayout_empty_cart = 2131362064;

  public static final int constraintLayout_include_payment_type = 2131362065;

  public static final int constraintLayout_map = 2131362066;

  public static final int constraintLayout_notification_container = 2131362067;

  public static final int constraintLayout_orders = 2131362068;

  public static final int constraintLayout_orders_disabled = 2131362069;

  public static final int constraintLayout_payment_type = 2131362070;

  public static final int contactIcon = 2131362071;

  public static final int contactName = 2131362072;

  public static final int contactValue = 2131362073;

  /**
   * container and the eleven container_ names hold 2131362074 to 2131362085, twelve fields in one
   * block. The bare name comes first because it is a prefix of the others.
   */
  public static final int container = 2131362074;

  public static final int container_address = 2131362075;

  public static final int container_byDiscount = 2131362076;

  public static final int container_byPopularity = 2131362077;

  public static final int container_cheapFirst = 2131362078;

  public static final int container_comment = 2131362079;

  public static final int container_expensiveFirst = 2131362080;

  public static final int container_newFirst = 2131362081;

  public static final int container_notifications = 2131362082;

  public static final int container_phone = 2131362083;

  public static final int container_promo = 2131362084;

  public static final int container_timing = 2131362085;

  public static final int content = 2131362086;

  public static final int contentPanel = 2131362087;

  public static final int contiguous = 2131362088;

  public static final int coordinator = 2131362089;

  public static final int cos = 2131362090;

  public static final int counterclockwise = 2131362091;

  public static final int countriesFragment = 2131362092;

  public static final int currency_from = 2131362093;

  public static final int currency_to = 2131362094;

  public static final int custom = 2131362095;

  public static final int customPanel = 2131362096;

  public static final int cut = 2131362097;

  public static final int cv_image = 2131362098;

  public static final int dark = 2131362099;

  public static final int darkGrey = 2131362100;

  public static final int date_picker_actions = 2131362101;

  public static final int decelerate = 2131362102;

  public static final int decelerateAndComplete = 2131362103;

  public static final int decor_content_parent = 2131362104;

  public static final int default_activity_button = 2131362105;

  public static final int delete = 2131362106;

  public static final int deliveryBoxIV = 2131362107;

  /**
   * deliveryFragment (2131362108) and deliveryTimeFragment (2131362109) come before
   * delivery_addresses because uppercase 'F' and 'T' come before '_'.
   */
  public static final int deliveryFragment = 2131362108;

  public static final int deliveryTimeFragment = 2131362109;

  /**
   * fenraViaFragment is placed between deliveryTimeFragment and delivery_addresses rather than
   * with the other names starting with f. Its value 2131362110 is still exactly one above its
   * neighbour, so values follow position in the list, not the spelling of the name.
   */
  public static final int fenraViaFragment = 2131362110;

  public static final int delivery_addresses = 2131362111;

  public static final int deltaRelative = 2131362112;

  public static final int description = 2131362113;

  public static final int descriptionHolder = 2131362114;

  public static final int design_bottom_sheet = 2131362115;

  public static final int design_menu_item_action_area = 2131362116;

  public static final int design_menu_item_action_area_stub = 2131362117;

  public static final int design_menu_item_text = 2131362118;

  public static final int design_navigation_view = 2131362119;

  public static final int dialog_button = 2131362120;

  public static final int dimensions = 2131362121;

  public static final int dimmer = 2131362122;

  public static final int direct = 2131362123;

  public static final int disableHome = 2131362124;

  public static final int disablePostScroll = 2131362125;

  public static final int disableScroll = 2131362126;

  public static final int disabled_cross = 2131362127;

  public static final int discount_container = 2131362128;

  public static final int disjoint = 2131362129;

  /**
   * divider and the names starting divider hold 2131362130 to 2131362168, thirty-nine fields. The
   * numeric suffixes are ordered as text, so divider1 is 2131362131, divider144 is 2131362132 and
   * divider16 is 2131362133. A suffix therefore says nothing about a field's value.
   */
  public static final int divider = 2131362130;

  public static final int divider1 = 2131362131;

  public static final int divider144 = 2131362132;

  public static final int divider16 = 2131362133;

  public static final int divider17 = 2131362134;

  public static final int divider18 = 2131362135;

  public static final int divider19 = 2131362136;

  /**
   * divider2 (2131362137) follows divider19. The suffix jumps from 2 to 20 and then to 24, and the
   * value still rises by exactly one each time.
   */
  public static final int divider2 = 2131362137;

  public static final int divider20 = 2131362138;

  public static final int divider24 = 2131362139;

  public static final int divider25 = 2131362140;

  public static final int divider26 = 2131362141;

  public static final int divider27 = 2131362142;

  public static final int divider28 = 2131362143;

  public static final int divider29 = 2131362144;

  public static final int divider3 = 2131362145;

  public static final int divider30 = 2131362146;

  public static final int divider31 = 2131362147;

  public static final int divider32 = 2131362148;

  public static final int divider34 = 2131362149;

  public static final int divider35 = 2131362150;

  public static final int divider36 = 2131362151;

  public static final int divider37 = 2131362152;

  public static final int divider38 = 2131362153;

  public static final int divider4 = 2131362154;

  public static final int divider42 = 2131362155;

  public static final int divider45 = 2131362156;

  public static final int divider48 = 2131362157;

  public static final int divider5 = 2131362158;

  public static final int divider52 = 2131362159;

  public static final int divider53 = 2131362160;

  public static final int divider54 = 2131362161;

  public static final int divider55 = 2131362162;

  public static final int divider56 = 2131362163;

  public static final int divider6 = 2131362164;

  public static final int divider7 = 2131362165;

  public static final int divider8 = 2131362166;

  /**
   * divider_address (2131362167) and divider_timing (2131362168) close the divider block because
   * '_' has a higher code than every digit.
   */
  public static final int divider_address = 2131362167;

  public static final int divider_timing = 2131362168;

  /**
   * The six names beginning drag hold 2131362169 to 2131362174. The direction words sort
   * alphabetically: Down, End, Left, Right, Start, Up.
   */
  public static final int dragDown = 2131362169;

  public static final int dragEnd = 2131362170;

  public static final int dragLeft = 2131362171;

  public static final int dragRight = 2131362172;

  public static final int dragStart = 2131362173;

  public static final int dragUp = 2131362174;

  public static final int dropdown_menu = 2131362175;

  /**
   * easeIn, easeInOut and easeOut hold 2131362176 to 2131362178. easeIn comes before easeInOut as
   * its prefix, and both come before easeOut because 'I' comes before 'O'.
   */
  public static final int easeIn = 2131362176;

  public static final int easeInOut = 2131362177;

  public static final int easeOut = 2131362178;

  public static final int editAddressFragment = 2131362179;

  public static final int edit_query = 2131362180;

  public static final int elastic = 2131362181;

  public static final int empty = 2131362182;

  public static final int empty_cart = 2131362183;

  public static final int empty_store = 2131362184;

  public static final int end = 2131362185;

  public static final int endToStart = 2131362186;

  public static final int enterAlways = 2131362187;

  public static final int enterAlwaysCollapsed = 2131362188;

  public static final int exitUntilCollapsed = 2131362189;

  public static final int expand_activities_button = 2131362190;

  public static final int expanded_menu = 2131362191;

  public static final int expensiveFirst = 2131362192;

  public static final int expensiveFirstRB = 2131362193;

  public static final int fa = 2131362194;

  public static final int fade = 2131362195;

  public static final int favs = 2131362196;

  public static final int favsTitle = 2131362197;

  public static final int fill = 2131362198;

  public static final int fill_horizontal = 2131362199;

  public static final int fill_vertical = 2131362200;

  public static final int filled = 2131362201;

  public static final int filter = 2131362202;

  public static final int filterFragment = 2131362203;

  public static final int finishActivity = 2131362204;

  public static final int firstIV = 2131362205;

  public static final int firstTitle = 2131362206;

  public static final int fitToContents = 2131362207;

  public static final int fixed = 2131362208;

  /**
   * flex_end (2131362209) and flex_start (2131362210) sit together for the same reason as the
   * other end/start pairs, since "e" comes before "s".
   */
  public static final int flex_end = 2131362209;

  public static final int flex_start = 2131362210;

  public static final int flip = 2131362211;

  public static final int floating = 2131362212;

  public static final int floatingButtonsHolder = 2131362213;

  public static final int forever = 2131362214;

  public static final int found = 2131362215;

  public static final int fragment_container_view_tag = 2131362216;

  public static final int galleryFragment = 2131362217;

  public static final int gap = 2131362218;

  public static final int ghost_view = 2131362219;

  public static final int ghost_view_holder = 2131362220;

  public static final int glide_custom_view_target_tag = 2131362221;

  public static final int gone = 2131362222;

  public static final int graph = 2131362223;

  public static final int graph_wrap = 2131362224;

  public static final int grey = 2131362225;

  public static final int group_divider = 2131362226;

  public static final int group_empty_list = 2131362227;

  public static final int groups = 2131362228;

  public static final int guideline = 2131362229;

  public static final int header = 2131362230;

  public static final int header_container = 2131362231;

  public static final int header_title = 2131362232;

  public static final int hideable = 2131362233;

  public static final int holder = 2131362234;

  public static final int home = 2131362235;

  public static final int homeAsUp = 2131362236;

  public static final int honorRequest = 2131362237;

  public static final int hybrid = 2131362238;

  public static final int icRightFirst = 2131362239;

  public static final int icRightSecond = 2131362240;

  public static final int icRightThird = 2131362241;

  public static final int icon = 2131362242;

  public static final int iconCard = 2131362243;

  public static final int iconHolder = 2131362244;

  public static final int iconSort = 2131362245;

  public static final int icon_group = 2131362246;

  public static final int icon_only = 2131362247;

  public static final int ifRoom = 2131362248;

  public static final int ignore = 2131362249;

  public static final int ignoreRequest = 2131362250;

  public static final int image = 2131362251;

  /**
   * imageView and the names that start with it hold 2131362252 to 2131362287, thirty-six fields.
   * Digit suffixes come first, in text order (imageView10 to 15, then 2 to 9). Uppercase
   * continuations come next, and the imageView_ names come last.
   */
  public static final int imageView = 2131362252;

  public static final int imageView10 = 2131362253;

  public static final int imageView11 = 2131362254;

  public static final int imageView12 = 2131362255;

  public static final int imageView13 = 2131362256;

  public static final int imageView14 = 2131362257;

  public static final int imageView15 = 2131362258;

  public static final int imageView2 = 2131362259;

  public static final int imageView3 = 2131362260;

  public static final int imageView4 = 2131362261;

  public static final int imageView6 = 2131362262;

  public static final int imageView7 = 2131362263;

  public static final int imageView8 = 2131362264;

  public static final int imageView9 = 2131362265;

  /**
   * The five imageView names with an uppercase continuation, from imageViewArrowDown to
   * imageViewProductCloseTop, hold 2131362266 to 2131362270. They sit between imageView9 and
   * imageView_banner because uppercase letters fall between digits and '_'.
   */
  public static final int imageViewArrowDown = 2131362266;

  public static final int imageViewCartTop = 2131362267;

  public static final int imageViewDeliveryTimeArrow = 2131362268;

  public static final int imageViewPaymentType = 2131362269;

  public static final int imageViewProductCloseTop = 2131362270;

  /**
   * The seventeen imageView_ names hold 2131362271 to 2131362287. Within them, longer shared
   * prefixes such as imageView_product_ keep their fields next to each other.
   */
  public static final int imageView_banner = 2131362271;

  public static final int imageView_cart = 2131362272;

  public static final int imageView_cart_order = 2131362273;

  public static final int imageView_delete = 2131362274;

  public static final int imageView_dialog_promo_image = 2131362275;

  public static final int imageView_drag = 2131362276;

  public static final int imageView_goods_image = 2131362277;

  public static final int imageView_list_empty_icon = 2131362278;

  public static final int imageView_notification_icon = 2131362279;

  public static final int imageView_option_show_hide = 2131362280;

  public static final int imageView_order = 2131362281;

  public static final int imageView_product_close = 2131362282;

  public static final int imageView_product_media = 2131362283;

  public static final int imageView_product_share = 2131362284;

  public static final int imageView_product_similar_image = 2131362285;

  public static final int imageView_product_thumbnail = 2131362286;

  public static final int imageView_store_logo = 2131362287;

  public static final int image_to_show = 2131362288;

  public static final int image_view_order_store_logo = 2131362289;

  public static final int imagesCL = 2131362290;

  public static final int include_payment_type = 2131362291;

  public static final int info = 2131362292;

  public static final int infoFragment = 2131362293;

  public static final int infoName = 2131362294;

  public static final int inputET = 2131362295;

  public static final int invisible = 2131362296;

  public static final int inward = 2131362297;

  public static final int is_new_badge = 2131362298;

  public static final int italic = 2131362299;

  public static final int item_touch_helper_previous_elevation = 2131362300;

  public static final int jumpToEnd = 2131362301;

  public static final int jumpToStart = 2131362302;

  public static final int labeled = 2131362303;

  public static final int languageFragment = 2131362304;

  public static final int layout = 2131362305;

  public static final int layoutSort = 2131362306;

  public static final int layout_product_image = 2131362307;

  public static final int layout_product_image_placeholder = 2131362308;

  public static final int left = 2131362309;

  public static final int leftToRight = 2131362310;

  public static final int left_to_right = 2131362311;

  public static final int light = 2131362312;

  public static final int lightBordered = 2131362313;

  public static final int line1 = 2131362314;

  public static final int line3 = 2131362315;

  public static final int linear = 2131362316;

  public static final int linkIcon = 2131362317;

  public static final int listMode = 2131362318;

  public static final int list_item = 2131362319;

  public static final int locationPicker = 2131362320;

  public static final int logoCV = 2131362321;

  public static final int logo_holder = 2131362322;

  public static final int mainContainer = 2131362323;

  public static final int mainFragment = 2131362324;

  public static final int mainImage = 2131362325;

  public static final int map = 2131362326;

  public static final int mapFragment = 2131362327;

  public static final int masked = 2131362328;

  /**
   * The nineteen material_ names hold 2131362329 to 2131362347. The six material_clock_ names hold
   * 2131362329 to 2131362334, and the six material_timepicker_ names hold 2131362341 to
   * 2131362346.
   */
  public static final int material_clock_display = 2131362329;

  public static final int material_clock_face = 2131362330;

  public static final int material_clock_hand = 2131362331;

  public static final int material_clock_period_am_button = 2131362332;

  public static final int material_clock_period_pm_button = 2131362333;

  public static final int material_clock_period_toggle = 2131362334;

  public static final int material_hour_text_input = 2131362335;

  public static final int material_hour_tv = 2131362336;

  public static final int material_label = 2131362337;

  public static final int material_minute_text_input = 2131362338;

  public static final int material_minute_tv = 2131362339;

  public static final int material_textinput_timepicker = 2131362340;

  public static final int material_timepicker_cancel_button = 2131362341;

  public static final int material_timepicker_container = 2131362342;

  public static final int material_timepicker_edit_text = 2131362343;

  public static final int material_timepicker_mode_button = 2131362344;

  public static final int material_timepicker_ok_button = 2131362345;

  public static final int material_timepicker_view = 2131362346;

  public static final int material_value_index = 2131362347;

  /**
   * maxET and maxLL hold 2131362348 and 2131362349, while minET and minLL hold 2131362353 and
   * 2131362354. Three other names (message, messageView, middle) fall between the two pairs, so
   * the pairs are not back to back.
   */
  public static final int maxET = 2131362348;

  public static final int maxLL = 2131362349;

  public static final int message = 2131362350;

  public static final int messageView = 2131362351;

  public static final int middle = 2131362352;

  public static final int minET = 2131362353;

  public static final int minLL = 2131362354;

  public static final int mini = 2131362355;

  /**
   * The six month_ names hold 2131362356 to 2131362361, with the four month_navigation_ names
   * inside that run.
   */
  public static final int month_grid = 2131362356;

  public static final int month_navigation_bar = 2131362357;

  public static final int month_navigation_fragment_toggle = 2131362358;

  public static final int month_navigation_next = 2131362359;

  public static final int month_navigation_previous = 2131362360;

  public static final int month_title = 2131362361;

  public static final int motion_base = 2131362362;

  /**
   * The twenty-three mtrl_ names hold 2131362363 to 2131362385. This includes eight mtrl_calendar_
   * names (2131362364 to 2131362371) and nine mtrl_picker_ names (2131362376 to 2131362384).
   */
  public static final int mtrl_anchor_parent = 2131362363;

  public static final int mtrl_calendar_day_selector_frame = 2131362364;

  public static final int mtrl_calendar_days_of_week = 2131362365;

  public static final int mtrl_calendar_frame = 2131362366;

  public static final int mtrl_calendar_main_pane = 2131362367;

  public static final int mtrl_calendar_months = 2131362368;

  public static final int mtrl_calendar_selection_frame = 2131362369;

  public static final int mtrl_calendar_text_input_frame = 2131362370;

  public static final int mtrl_calendar_year_selector_frame = 2131362371;

  public static final int mtrl_card_checked_layer_id = 2131362372;

  public static final int mtrl_child_content_container = 2131362373;

  public static final int mtrl_internal_children_alpha_tag = 2131362374;

  public static final int mtrl_motion_snapshot_view = 2131362375;

  public static final int mtrl_picker_fullscreen = 2131362376;

  public static final int mtrl_picker_header = 2131362377;

  public static final int mtrl_picker_header_selection_text = 2131362378;

  public static final int mtrl_picker_header_title_and_selection = 2131362379;

  public static final int mtrl_picker_header_toggle = 2131362380;

  public static final int mtrl_picker_text_input_date = 2131362381;

  public static final int mtrl_picker_text_input_range_end = 2131362382;

  public static final int mtrl_picker_text_input_range_start = 2131362383;

  public static final int mtrl_picker_title_text = 2131362384;

  public static final int mtrl_view_tag_bottom_padding = 2131362385;

  public static final int multiply = 2131362386;

  /**
   * The three nav_ names (2131362387 to 2131362389) come before the six navigation_ names
   * (2131362390 to 2131362395). At the fourth character, '_' comes before 'i'.
   */
  public static final int nav_controller_view_tag = 2131362387;

  public static final int nav_graph = 2131362388;

  public static final int nav_host_fragment_container = 2131362389;

  public static final int navigation_address_graph = 2131362390;

  public static final int navigation_bar_item_icon_view = 2131362391;

  public static final int navigation_bar_item_labels_group = 2131362392;

  public static final int navigation_bar_item_large_label_view = 2131362393;

  public static final int navigation_bar_item_small_label_view = 2131362394;

  public static final int navigation_header_container = 2131362395;

  public static final int never = 2131362396;

  public static final int newFirst = 2131362397;

  public static final int newFirstRB = 2131362398;

  public static final int noScroll = 2131362399;

  public static final int none = 2131362400;

  public static final int normal = 2131362401;

  public static final int notificationSettingsFragment = 2131362402;

  public static final int notification_background = 2131362403;

  public static final int notification_main_column = 2131362404;

  public static final int notification_main_column_container = 2131362405;

  public static final int notificationsFragment = 2131362406;

  public static final int notifications_settings = 2131362407;

  public static final int nowrap = 2131362408;

  public static final int off = 2131362409;

  public static final int on = 2131362410;

  public static final int open_new_product = 2131362411;

  public static final int orderDetailsFragment = 2131362412;

  public static final int ordersHistoryFragment = 2131362413;

  public static final int outline = 2131362414;

  public static final int outward = 2131362415;

  public static final int packed = 2131362416;

  public static final int pageFragment = 2131362417;

  public static final int pager_media = 2131362418;

  public static final int pagination_view = 2131362419;

  public static final int parallax = 2131362420;

  /**
   * parent, parentPanel, parentRelative and parent_matrix hold 2131362421 to 2131362424. The
   * uppercase continuations 'P' and 'R' come before '_'.
   */
  public static final int parent = 2131362421;

  public static final int parentPanel = 2131362422;

  public static final int parentRelative = 2131362423;

  public static final int parent_matrix = 2131362424;

  public static final int password_toggle = 2131362425;

  public static final int path = 2131362426;

  public static final int pathRelative = 2131362427;

  public static final int paymentTypeDialog = 2131362428;

  public static final int paymentTypeHolder = 2131362429;

  public static final int payment_type_picker_holder = 2131362430;

  public static final int pb = 2131362431;

  public static final int peekHeight = 2131362432;

  public static final int percent = 2131362433;

  public static final int pickStoreTitle = 2131362434;

  public static final int pickUpDialog = 2131362435;

  /**
   * The four pim_ names hold 2131362436 to 2131362439, and pimmer_logo follows at 2131362440,
   * because at the fourth character '_' (95) comes before 'm' (109).
   */
  public static final int pim_bottom_navigation = 2131362436;

  public static final int pim_button = 2131362437;

  public static final int pim_customToolbar = 2131362438;

  public static final int pim_nav_host_fragment = 2131362439;

  public static final int pimmer_logo = 2131362440;

  public static final int pin = 2131362441;

  public static final int plusMinusLayout = 2131362442;

  public static final int position = 2131362443;

  public static final int postLayout = 2131362444;

  public static final int priceRangeFragment = 2131362445;

  public static final int priceTV = 2131362446;

  public static final int privacy = 2131362447;

  public static final int productFragment = 2131362448;

  public static final int product_description_layout = 2131362449;

  public static final int product_warning = 2131362450;

  public static final int profileFragment = 2131362451;

  public static final int profileSettingsFragment = 2131362452;

  public static final int profile_settings = 2131362453;

  public static final int progressBar = 2131362454;

  public static final int progress_circular = 2131362455;

  public static final int progress_horizontal = 2131362456;

  public static final int promoStoreDialog = 2131362457;

  public static final int radial = 2131362458;

  public static final int radio = 2131362459;

  public static final int radioButton_enabled = 2131362460;

  public static final int radioGroup = 2131362461;

  public static final int ratio = 2131362462;

  public static final int real_image_to_calculate = 2131362463;

  public static final int really = 2131362464;

  public static final int recents = 2131362465;

  public static final int recentsTitle = 2131362466;

  public static final int rectangles = 2131362467;

  /**
   * recyclerView and its eight recyclerView_ names hold 2131362468 to 2131362476. The five
   * recycler_view_ names follow at 2131362477 to 2131362481, because uppercase 'V' comes before
   * '_'.
   */
  public static final int recyclerView = 2131362468;

  public static final int recyclerView_cart_payment_types = 2131362469;

  public static final int recyclerView_categories = 2131362470;

  public static final int recyclerView_orders = 2131362471;

  public static final int recyclerView_product_additional = 2131362472;

  public static final int recyclerView_product_options = 2131362473;

  public static final int recyclerView_product_similar = 2131362474;

  public static final int recyclerView_product_thumbnail = 2131362475;

  public static final int recyclerView_store_banners = 2131362476;

  public static final int recycler_view_addresses = 2131362477;

  public static final int recycler_view_cart_orders = 2131362478;

  public static final int recycler_view_cart_orders_disabled = 2131362479;

  public static final int recycler_view_deliery_to_institution = 2131362480;

  public static final int recycler_view_list = 2131362481;

  public static final int remove_button = 2131362482;

  public static final int reportFragment = 2131362483;

  public static final int reportImageView = 2131362484;

  public static final int reportLayout = 2131362485;

  public static final int restart = 2131362486;

  public static final int reverse = 2131362487;

  public static final int reverseSawtooth = 2131362488;

  public static final int right = 2131362489;

  public static final int rightToLeft = 2131362490;

  public static final int right_icon = 2131362491;

  public static final int right_side = 2131362492;

  public static final int right_to_left = 2131362493;

  public static final int rounded = 2131362494;

  /**
   * row, row_index_key and row_reverse hold 2131362495 to 2131362497. The bare name comes first as
   * the prefix of the other two.
   */
  public static final int row = 2131362495;

  public static final int row_index_key = 2131362496;

  public static final int row_reverse = 2131362497;

  public static final int satellite = 2131362498;

  public static final int save_non_transition_alpha = 2131362499;

  public static final int save_overlay_view = 2131362500;

  public static final int sawtooth = 2131362501;

  public static final int scale = 2131362502;

  public static final int screen = 2131362503;

  public static final int scroll = 2131362504;

  public static final int scrollIndicatorDown = 2131362505;

  public static final int scrollIndicatorUp = 2131362506;

  public static final int scrollView = 2131362507;

  public static final int scrollView2 = 2131362508;

  public static final int scrollView3 = 2131362509;

  public static final int scrollable = 2131362510;

  /**
   * search and the eighteen names that extend it hold 2131362511 to 2131362529. The uppercase
   * continuations (searchBar to searchIcon) come before the search_ names, for the same reason as
   * in the other mixed groups.
   */
  public static final int search = 2131362511;

  public static final int searchBar = 2131362512;

  public static final int searchBarHolder = 2131362513;

  public static final int searchCategoryComponent = 2131362514;

  public static final int searchCategoryComponentCover = 2131362515;

  public static final int searchET = 2131362516;

  public static final int searchIcon = 2131362517;

  public static final int search_badge = 2131362518;

  public static final int search_bar = 2131362519;

  public static final int search_button = 2131362520;

  public static final int search_close_btn = 2131362521;

  public static final int search_edit_frame = 2131362522;

  public static final int search_go_btn = 2131362523;

  public static final int search_icon = 2131362524;

  public static final int search_mag_icon = 2131362525;

  public static final int search_plate = 2131362526;

  public static final int search_src_text = 2131362527;

  public static final int search_stub_field = 2131362528;

  public static final int search_voice_btn = 2131362529;

  /**
   * secondTitle, secondTitleShimmer and secondTitleShimmerRounder hold 2131362530 to 2131362532,
   * each name being a prefix of the next.
   */
  public static final int secondTitle = 2131362530;

  public static final int secondTitleShimmer = 2131362531;

  public static final int secondTitleShimmerRounder = 2131362532;

  public static final int select_dialog_listview = 2131362533;

  public static final int selected = 2131362534;

  public static final int selection_type = 2131362535;

  public static final int shortcut = 2131362536;

  public static final int showCustom = 2131362537;

  public static final int showDetails = 2131362538;

  public static final int showDetailsHolder = 2131362539;

  public static final int showHome = 2131362540;

  public static final int showResults = 2131362541;

  public static final int showTitle = 2131362542;

  public static final int sign_in_button = 2131362543;

  /**
   * signinPromptDialog (2131362544) and signinPromptDialogFromProduct (2131362545) are adjacent.
   * So are action_global_signinPromptDialog and action_global_signinPromptDialogFromProduct
   * (2131361889, 2131361890), though the two pairs are 655 values apart.
   */
  public static final int signinPromptDialog = 2131362544;

  public static final int signinPromptDialogFromProduct = 2131362545;

  public static final int sin = 2131362546;

  public static final int skipCollapsed = 2131362547;

  public static final int slide = 2131362548;

  public static final int snackbar_action = 2131362549;

  public static final int snackbar_text = 2131362550;

  public static final int snap = 2131362551;

  public static final int snapMargins = 2131362552;

  /**
   * space_around, space_between and space_evenly hold 2131362553 to 2131362555, and spacer follows
   * at 2131362556, because '_' comes before 'r' at the sixth character.
   */
  public static final int space_around = 2131362553;

  public static final int space_between = 2131362554;

  public static final int space_evenly = 2131362555;

  public static final int spacer = 2131362556;

  public static final int special_effects_controller_view_tag = 2131362557;

  public static final int spline = 2131362558;

  public static final int split_action_bar = 2131362559;

  public static final int spread = 2131362560;

  public static final int spread_inside = 2131362561;

  public static final int square = 2131362562;

  /**
   * src_atop, src_in and src_over hold 2131362563 to 2131362565 in alphabetical order of their
   * last word.
   */
  public static final int src_atop = 2131362563;

  public static final int src_in = 2131362564;

  public static final int src_over = 2131362565;

  public static final int standard = 2131362566;

  /**
   * start, startHorizontal, startToEnd and startVertical hold 2131362567 to 2131362570, ordered by
   * the uppercase letter after "start": H, T, V.
   */
  public static final int start = 2131362567;

  public static final int startHorizontal = 2131362568;

  public static final int startToEnd = 2131362569;

  public static final int startVertical = 2131362570;

  /**
   * staticLayout (2131362571) comes before staticPostLayout (2131362572) because 'L' comes before
   * 'P'.
   */
  public static final int staticLayout = 2131362571;

  public static final int staticPostLayout = 2131362572;

  public static final int stop = 2131362573;

  public static final int storeFragment = 2131362574;

  public static final int storeNoInternetFragment = 2131362575;

  public static final int storeNotFound = 2131362576;

  public static final int store_container = 2131362577;

  public static final int stretch = 2131362578;

  public static final int submenuarrow = 2131362579;

  public static final int submit_area = 2131362580;

  public static final int swipe_layout = 2131362581;

  public static final int switch_subscription = 2131362582;

  public static final int tabDots = 2131362583;

  public static final int tabMode = 2131362584;

  /**
   * The thirteen tag_ names hold 2131362585 to 2131362597, an unbroken block.
   */
  public static final int tag_accessibility_actions = 2131362585;

  public static final int tag_accessibility_clickable_spans = 2131362586;

  public static final int tag_accessibility_heading = 2131362587;

  public static final int tag_accessibility_pane_title = 2131362588;

  public static final int tag_on_apply_window_listener = 2131362589;

  public static final int tag_on_receive_content_listener = 2131362590;

  public static final int tag_on_receive_content_mime_types = 2131362591;

  public static final int tag_screen_reader_focusable = 2131362592;

  public static final int tag_state_description = 2131362593;

  public static final int tag_transition_group = 2131362594;

  public static final int tag_unhandled_key_event_manager = 2131362595;

  public static final int tag_unhandled_key_listeners = 2131362596;

  public static final int tag_window_insets_animation_callback = 2131362597;

  public static final int terrain = 2131362598;

  /**
   * The four test_ names hold 2131362599 to 2131362602. The checkbox pair comes before the
   * radiobutton pair because 'c' comes before 'r'.
   */
  public static final int test_checkbox_android_button_tint = 2131362599;

  public static final int test_checkbox_app_button_tint = 2131362600;

  public static final int test_radiobutton_android_button_tint = 2131362601;

  public static final int test_radiobutton_app_button_tint = 2131362602;

  public static final int text = 2131362603;

  public static final int text2 = 2131362604;

  public static final int textEnd = 2131362605;

  /**
   * The eleven textInputLayout_ names hold 2131362606 to 2131362616. textInput_birthday comes
   * after them at 2131362617, because uppercase 'L' comes before '_'.
   */
  public static final int textInputLayout_age = 2131362606;

  public static final int textInputLayout_apartments = 2131362607;

  public static final int textInputLayout_birthday = 2131362608;

  public static final int textInputLayout_building_no = 2131362609;

  public static final int textInputLayout_comments = 2131362610;

  public static final int textInputLayout_dialog_input = 2131362611;

  public static final int textInputLayout_email = 2131362612;

  public static final int textInputLayout_name = 2131362613;

  public static final int textInputLayout_phone = 2131362614;

  public static final int textInputLayout_place = 2131362615;

  public static final int textInputLayout_street = 2131362616;

  public static final int textInput_birthday = 2131362617;

  public static final int textRightButton = 2131362618;

  public static final int textSpacerNoButtons = 2131362619;

  public static final int textSpacerNoTitle = 2131362620;

  public static final int textStart = 2131362621;

  public static final int textTop = 2131362622;

  /**
   * textView and the names that extend it hold 2131362623 to 2131362750, 128 fields. The
   * digit-suffixed names run from textView10 (2131362623) to textView9 (2131362650) in text order,
   * so textView9 holds the highest value of that run.
   */
  public static final int textView10 = 2131362623;

  public static final int textView11 = 2131362624;

  public static final int textView12 = 2131362625;

  public static final int textView13 = 2131362626;

  public static final int textView14 = 2131362627;

  public static final int textView15 = 2131362628;

  public static final int textView16 = 2131362629;

  public static final int textView17 = 2131362630;

  public static final int textView18 = 2131362631;

  public static final int textView19 = 2131362632;

  public static final int textView20 = 2131362633;

  public static final int textView21 = 2131362634;

  public static final int textView22 = 2131362635;

  public static final int textView23 = 2131362636;

  public static final int textView24 = 2131362637;

  public static final int textView25 = 2131362638;

  public static final int textView26 = 2131362639;

  public static final int textView27 = 2131362640;

  public static final int textView28 = 2131362641;

  public static final int textView29 = 2131362642;

  /**
   * textView31 (2131362643) directly follows textView29 (2131362642). The suffix skips a number,
   * but the value does not.
   */
  public static final int textView31 = 2131362643;

  public static final int textView32 = 2131362644;

  public static final int textView33 = 2131362645;

  public static final int textView34 = 2131362646;

  public static final int textView6 = 2131362647;

  public static final int textView7 = 2131362648;

  public static final int textView8 = 2131362649;

  public static final int textView9 = 2131362650;

  /**
   * The five names with an uppercase continuation, from textViewName to textViewSort, hold
   * 2131362651 to 2131362655, between the digit-suffixed names and the textView_ names.
   */
  public static final int textViewName = 2131362651;

  public static final int textViewNotificationStatus = 2131362652;

  public static final int textViewProductNameTop = 2131362653;

  public static final int textViewProductPriceTop = 2131362654;

  public static final int textViewSort = 2131362655;

  /**
   * The ninety-five textView_ names hold 2131362656 to 2131362750. Subgroups with a longer shared
   * prefix, such as textView_cart_ or textView_order_, hold consecutive values inside that range.
   */
  public static final int textView_accept_agreement = 2131362656;

  public static final int textView_address = 2131362657;

  public static final int textView_address_additional = 2131362658;

  public static final int textView_addresses_number = 2131362659;

  public static final int textView_adress_title = 2131362660;

  public static final int textView_cart_address = 2131362661;

  public static final int textView_cart_delivery_sum = 2131362662;

  public static final int textView_cart_error = 2131362663;

  public static final int textView_cart_order_calculations = 2131362664;

  public static final int textView_cart_order_description = 2131362665;

  public static final int textView_cart_order_description_gap = 2131362666;

  public static final int textView_cart_order_name = 2131362667;

  public static final int textView_cart_order_sum = 2131362668;

  public static final int textView_cart_orders_disabled_title = 2131362669;

  public static final int textView_cart_orders_title = 2131362670;

  public static final int textView_cart_payment_type = 2131362671;

  public static final int textView_cart_phone = 2131362672;

  public static final int textView_cart_phone_not_set = 2131362673;

  public static final int textView_cart_phone_title = 2131362674;

  public static final int textView_cart_timing = 2131362675;

  public static final int textView_cart_total = 2131362676;

  public static final int textView_catalog_item_name = 2131362677;

  public static final int textView_category_name = 2131362678;

  public static final int textView_city_name = 2131362679;

  public static final int textView_comment_title = 2131362680;

  public static final int textView_comment_value = 2131362681;

  public static final int textView_coordinates = 2131362682;

  public static final int textView_country_name = 2131362683;

  public static final int textView_delete = 2131362684;

  public static final int textView_delivery = 2131362685;

  public static final int textView_dialog_apply = 2131362686;

  public static final int textView_dialog_description = 2131362687;

  public static final int textView_dialog_promo_description = 2131362688;

  public static final int textView_dialog_promo_title = 2131362689;

  public static final int textView_dialog_title = 2131362690;

  public static final int textView_dialog_value = 2131362691;

  public static final int textView_discount = 2131362692;

  public static final int textView_edit_profile_language = 2131362693;

  public static final int textView_flag = 2131362694;

  public static final int textView_goods_description = 2131362695;

  public static final int textView_goods_old_price = 2131362696;

  public static final int textView_goods_price = 2131362697;

  public static final int textView_goods_title = 2131362698;

  public static final int textView_hint_name = 2131362699;

  public static final int textView_list_empty_subtitle = 2131362700;

  public static final int textView_list_empty_title = 2131362701;

  public static final int textView_logout = 2131362702;

  public static final int textView_name = 2131362703;

  public static final int textView_no_address = 2131362704;

  public static final int textView_no_found_location = 2131362705;

  public static final int textView_notification_companys_name = 2131362706;

  public static final int textView_notification_sum = 2131362707;

  public static final int textView_notification_time = 2131362708;

  public static final int textView_notification_title = 2131362709;

  public static final int textView_notifications_number = 2131362710;

  public static final int textView_option_type_title = 2131362711;

  public static final int textView_option_type_value = 2131362712;

  public static final int textView_order_additional_info = 2131362713;

  public static final int textView_order_address = 2131362714;

  public static final int textView_order_code = 2131362715;

  public static final int textView_order_comment = 2131362716;

  public static final int textView_order_date = 2131362717;

  public static final int textView_order_detail_amount = 2131362718;

  public static final int textView_order_item_cart_option_description = 2131362719;

  public static final int textView_order_item_details = 2131362720;

  public static final int textView_order_item_name = 2131362721;

  public static final int textView_order_status = 2131362722;

  public static final int textView_order_store_name = 2131362723;

  public static final int textView_order_street = 2131362724;

  public static final int textView_order_sum = 2131362725;

  public static final int textView_order_time = 2131362726;

  public static final int textView_product_amount = 2131362727;

  public static final int textView_product_attributes = 2131362728;

  public static final int textView_product_description = 2131362729;

  public static final int textView_product_expand_description = 2131362730;

  public static final int textView_product_name = 2131362731;

  public static final int textView_product_number = 2131362732;

  public static final int textView_product_old_price = 2131362733;

  public static final int textView_product_price = 2131362734;

  public static final int textView_product_similar = 2131362735;

  public static final int textView_product_similar_old_price = 2131362736;

  public static final int textView_product_similar_price = 2131362737;

  public static final int textView_product_similar_title = 2131362738;

  public static final int textView_promo_title = 2131362739;

  public static final int textView_promo_value = 2131362740;

  public static final int textView_reason_title = 2131362741;

  public static final int textView_status = 2131362742;

  public static final int textView_store_description = 2131362743;

  public static final int textView_store_name = 2131362744;

  public static final int textView_time_title_name = 2131362745;

  public static final int textView_time_value = 2131362746;

  public static final int textView_to_institution = 2131362747;

  public static final int textView_toolbar_1st_line = 2131362748;

  public static final int textView_toolbar_2nd_line = 2131362749;

  public static final int textView_type = 2131362750;

  /**
   * The three text_input_ names (2131362751 to 2131362753) come before the six textinput_ names
   * (2131362754 to 2131362759), because '_' comes before 'i'. Two names that differ only by an
   * underscore are still separate fields with separate values.
   */
  public static final int text_input_end_icon = 2131362751;

  public static final int text_input_error_icon = 2131362752;

  public static final int text_input_start_icon = 2131362753;

  public static final int textinput_counter = 2131362754;

  public static final int textinput_error = 2131362755;

  public static final int textinput_helper_text = 2131362756;

  public static final int textinput_placeholder = 2131362757;

  public static final int textinput_prefix_text = 2131362758;

  public static final int textinput_suffix_text = 2131362759;

  public static final int time = 2131362760;

  public static final int timeBlockInAddress = 2131362761;

  /**
   * title and the eight names that extend it hold 2131362762 to 2131362770. The uppercase
   * continuations come before title_divider and title_template.
   */
  public static final int title = 2131362762;

  public static final int titleAge = 2131362763;

  public static final int titleCL = 2131362764;

  public static final int titleDividerNoCustom = 2131362765;

  public static final int titleHolder = 2131362766;

  public static final int titleTV = 2131362767;

  public static final int titleView = 2131362768;

  public static final int title_divider = 2131362769;

  public static final int title_template = 2131362770;

  public static final int toPriceRange = 2131362771;

  public static final int to_institution = 2131362772;

  public static final int to_pick_up_dialog = 2131362773;

  public static final int toggle = 2131362774;

  /**
   * top, topBar, topDivider, topLL, topPanel and top_to_bottom hold 2131362775 to 2131362780.
   * topLL comes before topPanel because 'L' comes before 'P'.
   */
  public static final int top = 2131362775;

  public static final int topBar = 2131362776;

  public static final int topDivider = 2131362777;

  public static final int topLL = 2131362778;

  public static final int topPanel = 2131362779;

  public static final int top_to_bottom = 2131362780;

  public static final int touch_outside = 2131362781;

  /**
   * The seven names beginning transition hold 2131362782 to 2131362788. transitionToEnd and
   * transitionToStart come first, then the transition_ names.
   */
  public static final int transitionToEnd = 2131362782;

  public static final int transitionToStart = 2131362783;

  public static final int transition_current_scene = 2131362784;

  public static final int transition_layout_save = 2131362785;

  public static final int transition_position = 2131362786;

  public static final int transition_scene_layoutid_cache = 2131362787;

  public static final int transition_transform = 2131362788;

  public static final int triangle = 2131362789;

  public static final int unchecked = 2131362790;

  public static final int uniform = 2131362791;

  public static final int unlabeled = 2131362792;

  public static final int up = 2131362793;

  public static final int useLogo = 2131362794;

  public static final int userCardsFragment = 2131362795;

  public static final int value = 2131362796;

  public static final int versionLabel = 2131362797;

  public static final int view_offset_helper = 2131362798;

  /**
   * The three view_tree_ names hold 2131362799 to 2131362801 and differ only in their last words.
   */
  public static final int view_tree_lifecycle_owner = 2131362799;

  public static final int view_tree_saved_state_registry_owner = 2131362800;

  public static final int view_tree_view_model_store_owner = 2131362801;

  public static final int visible = 2131362802;

  public static final int visible_removing_fragment_view_tag = 2131362803;

  public static final int wavingHand = 2131362804;

  public static final int webView = 2131362805;

  public static final int webViewFragment = 2131362806;

  public static final int wide = 2131362807;

  /**
   * withText (2131362808) comes before withinBounds (2131362809) because uppercase 'T' (84) has a
   * lower code than lowercase 'i' (105).
   */
  public static final int withText = 2131362808;

  public static final int withinBounds = 2131362809;

  /**
   * wrap, wrap_content and wrap_reverse hold 2131362810 to 2131362812, with the bare name first as
   * the prefix of the other two.
   */
  public static final int wrap = 2131362810;

  public static final int wrap_content = 2131362811;

  public static final int wrap_reverse = 2131362812;

  /**
   * zero_corner_chip holds the last and largest value, 2131362813. That is 1021 above ALT, which
   * matches 1022 fields. It fits an int with 16120834 to spare below 2147483647, and the run
   * covers every number from 2131361792 to 2131362813, so a new field can keep all values distinct
   * only with a number outside that range.
   */
  public static final int zero_corner_chip = 2131362813;

  /**
   * The only constructor is private and nothing in the class calls it, so no instance of R$id is
   * ever created. Every field is read through the class name.
   */
  private R$id() {}
}
