/*
 * Turns a layout resource id, plus the tag on the root view inflated from that layout, into a new
 * binding object for the view, and turns a root tag string back into its resource id. Each
 * supported layout appears in four places that have to agree: a local constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP from resource id to that constant, a switch case in getDataBinder that
 * checks the tag and builds the binding, and an entry in InnerLayoutIdLookup from tag string to
 * resource id. getDataBinder goes from resource id to local constant, then checks the tag, then
 * builds the binding, and returns null for ids it does not list. getLayoutId and
 * convertBrIdToString are plain table lookups that return 0 or null on a miss. collectDependencies
 * supplies one further mapper, from the androidx base adapters package, for anything this class
 * does not cover.
 */
package com.dratebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.databinding.*;

import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout to its binding class, as the data-binding compiler would generate it.
 * The root of each layout carries the tag "layout/NAME_0", which is checked before binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 251, each used once. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads any value of 0 or below
   * as a layout this mapper does not handle. The numbers never leave this class. They only have to
   * match between a constant, its put in the static block and its switch case.
   */
  private static final int LAYOUT_A_ABOUTUS = 1;

  /**
   * Local id 2 belongs to a_account_and_security only. Reusing a number here would send two
   * resource ids to the same switch case, and the tag check would then fail for one of them.
   */
  private static final int LAYOUT_A_ACCOUNT_AND_SECURITY = 2;

  private static final int LAYOUT_A_ADDBANKCARD = 3;

  private static final int LAYOUT_A_ADDRESS = 4;

  private static final int LAYOUT_A_ADDWARN = 5;

  private static final int LAYOUT_A_ALBUM = 6;

  private static final int LAYOUT_A_ALLASTOCKDE = 7;

  private static final int LAYOUT_A_BANK_NAME = 8;

  private static final int LAYOUT_A_BANKCARD = 9;

  private static final int LAYOUT_A_BANKCARDDETAILS = 10;

  private static final int LAYOUT_A_BANKDETAILS = 11;

  private static final int LAYOUT_A_BASIC_INFORMATION = 12;

  private static final int LAYOUT_A_CALENDAR = 13;

  private static final int LAYOUT_A_CAPITALRECORD = 14;

  private static final int LAYOUT_A_CAPITALRECORDDETAILS = 15;

  private static final int LAYOUT_A_CHANGE_PHONE_EMAIL = 16;

  private static final int LAYOUT_A_COMMENT = 17;

  private static final int LAYOUT_A_COMMISSION = 18;

  private static final int LAYOUT_A_CONCEPT_PLATE = 19;

  private static final int LAYOUT_A_DEPOSIT_CONFIRM = 20;

  private static final int LAYOUT_A_DEPOSIT_FPS = 21;

  private static final int LAYOUT_A_DEPOSIT_TYPE = 22;

  private static final int LAYOUT_A_DEVICE = 23;

  private static final int LAYOUT_A_EDITOPTIONAL = 24;

  private static final int LAYOUT_A_EXCHANGERECORD = 25;

  private static final int LAYOUT_A_FEEDBACK = 26;

  private static final int LAYOUT_A_FEEDBACKLIST = 27;

  private static final int LAYOUT_A_FHPX = 28;

  private static final int LAYOUT_A_FIND_PASSWORD = 29;

  private static final int LAYOUT_A_FIRMBARGAIN = 30;

  private static final int LAYOUT_A_FORGET_TRADE_PASSWORD = 31;

  private static final int LAYOUT_A_GESTURE_PASSWORD = 32;

  private static final int LAYOUT_A_GESTURE_VERIFICATION = 33;

  private static final int LAYOUT_A_GSXD = 34;

  private static final int LAYOUT_A_GUIDE = 35;

  private static final int LAYOUT_A_GUJIATIXING = 36;

  private static final int LAYOUT_A_HISTORY_STRATEGY = 37;

  private static final int LAYOUT_A_HTML_VIEW = 38;

  private static final int LAYOUT_A_HY = 39;

  private static final int LAYOUT_A_INFORMATION_ADD = 40;

  private static final int LAYOUT_A_IPODETAILS = 41;

  private static final int LAYOUT_A_IPORECORDDETAILS = 42;

  private static final int LAYOUT_A_IPOSUBCRIBE = 43;

  private static final int LAYOUT_A_JSYZM = 44;

  private static final int LAYOUT_A_KLINEWEBVIEW = 45;

  private static final int LAYOUT_A_LANGUAGE = 46;

  private static final int LAYOUT_A_LOG = 47;

  private static final int LAYOUT_A_LOGIN = 48;

  private static final int LAYOUT_A_LOGIN_TRADE = 49;

  private static final int LAYOUT_A_LOGOFF = 50;

  private static final int LAYOUT_A_MAIN = 51;

  private static final int LAYOUT_A_MAIPAN = 52;

  private static final int LAYOUT_A_MARKET_REFRESH = 53;

  private static final int LAYOUT_A_MARKHOTHY = 54;

  private static final int LAYOUT_A_MARKHOTSTOCK = 55;

  private static final int LAYOUT_A_MESSAGEREMIND = 56;

  private static final int LAYOUT_A_MINE_MESSAGE = 57;

  private static final int LAYOUT_A_MINEWARNING = 58;

  private static final int LAYOUT_A_NEWS_DETAILS = 59;

  private static final int LAYOUT_A_NODE_LIST = 60;

  private static final int LAYOUT_A_OLDLOGINPWD = 61;

  private static final int LAYOUT_A_OPTION_LAND = 62;

  private static final int LAYOUT_A_PAGER_ACCOUNT_DETAIL = 63;

  private static final int LAYOUT_A_PAGER_TRADING = 64;

  private static final int LAYOUT_A_PAYDETAILS = 65;

  private static final int LAYOUT_A_PDF2 = 66;

  private static final int LAYOUT_A_PDF_VIEW = 67;

  private static final int LAYOUT_A_PDFOPEN = 68;

  private static final int LAYOUT_A_PERSENT = 69;

  private static final int LAYOUT_A_PERSONDATA = 70;

  private static final int LAYOUT_A_PICK = 71;

  private static final int LAYOUT_A_PLATE_DETAIL = 72;

  private static final int LAYOUT_A_PUSH_SETTING = 73;

  private static final int LAYOUT_A_PWD = 74;

  private static final int LAYOUT_A_RANKLIST = 75;

  private static final int LAYOUT_A_REGIS = 76;

  private static final int LAYOUT_A_RZRQ = 77;

  private static final int LAYOUT_A_RZRQDETAILS = 78;

  private static final int LAYOUT_A_SEARCH = 79;

  private static final int LAYOUT_A_SECURITIESACCOUNT = 80;

  private static final int LAYOUT_A_SET_NODE = 81;

  private static final int LAYOUT_A_SET_PASSWORD = 82;

  private static final int LAYOUT_A_SET_TRADE_PASSWORD = 83;

  private static final int LAYOUT_A_SETJYPASSWORD = 84;

  private static final int LAYOUT_A_SETTING = 85;

  private static final int LAYOUT_A_SIMULATE_FIRMBARGAIN = 86;

  private static final int LAYOUT_A_SIMULATE_TRADE_DETAIL = 87;

  private static final int LAYOUT_A_SIMULATE_TRADE_RECORD = 88;

  private static final int LAYOUT_A_SPLASH = 89;

  private static final int LAYOUT_A_STOCK_DETAIL = 90;

  private static final int LAYOUT_A_STOCK_DETAIL_LAND = 91;

  private static final int LAYOUT_A_SUBSCRIBERECORD = 92;

  private static final int LAYOUT_A_THEME = 93;

  private static final int LAYOUT_A_TIXIAN = 94;

  private static final int LAYOUT_A_TJDDETAILS = 95;

  private static final int LAYOUT_A_TRADE_RECORD = 96;

  private static final int LAYOUT_A_TRADERECORDDETAILS = 97;

  private static final int LAYOUT_A_WARRANTS_CENTER = 98;

  private static final int LAYOUT_A_WEBVIEW = 99;

  private static final int LAYOUT_A_WEBVIEW_KH = 100;

  private static final int LAYOUT_A_WITHDRAWAL = 101;

  private static final int LAYOUT_A_XGJYPASSWORD = 102;

  private static final int LAYOUT_A_XGRG = 103;

  private static final int LAYOUT_A_ZBZFB = 104;

  private static final int LAYOUT_A_ZDPH = 105;

  private static final int LAYOUT_A_ZHTYPE = 106;

  /**
   * From here on the constants cover resource names that do not start with a_. They roughly follow
   * resource-name order, but the switch matches by value, so the order has no effect.
   */
  private static final int LAYOUT_ASTOCK_LAYOUT = 107;

  private static final int LAYOUT_BASE_HEAD = 108;

  private static final int LAYOUT_BASE_HEAD2 = 109;

  private static final int LAYOUT_BASE_MARKET = 110;

  private static final int LAYOUT_BASE_MARKETCN = 111;

  private static final int LAYOUT_BASE_SELECT = 112;

  private static final int LAYOUT_BASE_ZJLXQS = 113;

  private static final int LAYOUT_CHANGE_BANK_INFO = 114;

  private static final int LAYOUT_CURRENCY_EXCHANGE = 115;

  private static final int LAYOUT_D_IPO_SUB = 116;

  private static final int LAYOUT_D_IPOCANCEL = 117;

  private static final int LAYOUT_D_PWD = 118;

  private static final int LAYOUT_D_UPDATE = 119;

  private static final int LAYOUT_D_ZNXG_FACTOR = 120;

  private static final int LAYOUT_D_ZNXG_SELECT_BOTTOM = 121;

  /**
   * Local id 122. It is an ordinary entry, handled like every other layout, with no special
   * empty-case meaning in this class.
   */
  private static final int LAYOUT_EMPTY_VIEW = 122;

  private static final int LAYOUT_F_ACCOUNT = 123;

  private static final int LAYOUT_F_ACCOUNT_ITEM = 124;

  private static final int LAYOUT_F_ALLASTOCK = 125;

  private static final int LAYOUT_F_ALLSECURITIESACCOUNT = 126;

  private static final int LAYOUT_F_CALENDAR_ITEM = 127;

  private static final int LAYOUT_F_CFD_ACCOUNT = 128;

  private static final int LAYOUT_F_CFDLIST = 129;

  private static final int LAYOUT_F_DEMO = 130;

  private static final int LAYOUT_F_FINANCE = 131;

  private static final int LAYOUT_F_FOUND = 132;

  private static final int LAYOUT_F_GLOBAL = 133;

  private static final int LAYOUT_F_GSXD = 134;

  private static final int LAYOUT_F_GUIDE1 = 135;

  private static final int LAYOUT_F_GUIDE2 = 136;

  private static final int LAYOUT_F_GUIDE3 = 137;

  private static final int LAYOUT_F_HQ = 138;

  private static final int LAYOUT_F_IPO_ALL = 139;

  private static final int LAYOUT_F_IPO_LISTED = 140;

  private static final int LAYOUT_F_IPO_SUB = 141;

  private static final int LAYOUT_F_IPO_TOBELISTED = 142;

  private static final int LAYOUT_F_KLINE = 143;

  private static final int LAYOUT_F_MARKET = 144;

  private static final int LAYOUT_F_MARKETCN = 145;

  private static final int LAYOUT_F_MARKETCNLIST = 146;

  private static final int LAYOUT_F_MARKETDOWN = 147;

  private static final int LAYOUT_F_MARKETHK = 148;

  private static final int LAYOUT_F_MARKHOTSTOCK = 149;

  private static final int LAYOUT_F_ME = 150;

  private static final int LAYOUT_F_MINE_DQCC = 151;

  private static final int LAYOUT_F_MINE_DQWT = 152;

  private static final int LAYOUT_F_MINEWARNINGLIST = 153;

  private static final int LAYOUT_F_NEWS = 154;

  private static final int LAYOUT_F_NEWS_TYPE = 155;

  private static final int LAYOUT_F_ONE_DAY = 156;

  private static final int LAYOUT_F_OPTION = 157;

  private static final int LAYOUT_F_OPTION_CUSTOM = 158;

  private static final int LAYOUT_F_OPTIONALLIST = 159;

  private static final int LAYOUT_F_PAGER_TRADE_ACCOUNT = 160;

  private static final int LAYOUT_F_QUOTES = 161;

  private static final int LAYOUT_F_QUOTES_INDEX = 162;

  private static final int LAYOUT_F_QUOTES_IPO = 163;

  private static final int LAYOUT_F_RANKLIST = 164;

  private static final int LAYOUT_F_RQLIST = 165;

  private static final int LAYOUT_F_RUJINRECORD = 166;

  private static final int LAYOUT_F_RZLIST = 167;

  private static final int LAYOUT_F_SECURITIESACCOUNT = 168;

  private static final int LAYOUT_F_SIMULATE_TRADE_RECORD = 169;

  private static final int LAYOUT_F_TIXIANRECORD = 170;

  private static final int LAYOUT_F_TRADE = 171;

  private static final int LAYOUT_F_TRADEING = 172;

  private static final int LAYOUT_F_USER = 173;

  private static final int LAYOUT_F_WARRANTS = 174;

  private static final int LAYOUT_F_WEBVIEW = 175;

  private static final int LAYOUT_F_XGRGDOWN = 176;

  private static final int LAYOUT_F_YCDORDERLIST = 177;

  private static final int LAYOUT_F_YCJORDERLIST = 178;

  private static final int LAYOUT_F_ZJ = 179;

  /**
   * Local id 180 covers fragment_five_day, the one name in the table with a fragment_ prefix. It
   * is looked up the same way as the f_ names around it.
   */
  private static final int LAYOUT_FRAGMENT_FIVE_DAY = 180;

  private static final int LAYOUT_GESTURE = 181;

  private static final int LAYOUT_HEADER_LISTED = 182;

  private static final int LAYOUT_ITEM_BANK_NAME = 183;

  private static final int LAYOUT_ITEM_BANKCARDLIST = 184;

  private static final int LAYOUT_ITEM_CAPITALFLOW = 185;

  private static final int LAYOUT_ITEM_CITY = 186;

  private static final int LAYOUT_ITEM_DIALOG_MENU = 187;

  private static final int LAYOUT_ITEM_FHPX = 188;

  private static final int LAYOUT_ITEM_GLOBALCONTENT = 189;

  private static final int LAYOUT_ITEM_GLOBALLIST = 190;

  private static final int LAYOUT_ITEM_HISTORICAL_STRAEGY = 191;

  private static final int LAYOUT_ITEM_PICKER = 192;

  private static final int LAYOUT_ITEM_RECYCLER = 193;

  private static final int LAYOUT_ITEM_SELECTBANKPOP = 194;

  private static final int LAYOUT_ITEM_TP_STOCK = 195;

  private static final int LAYOUT_ITEM_ZNXG_HY = 196;

  private static final int LAYOUT_ITEM_ZNXG_RESULT_LIST = 197;

  private static final int LAYOUT_ITEM_ZNXG_SELECT_BOTTOM = 198;

  private static final int LAYOUT_JNZ_MOREDATA = 199;

  private static final int LAYOUT_JNZ_MOREDATA_EN = 200;

  private static final int LAYOUT_NEWRV_HEADER = 201;

  private static final int LAYOUT_NXZ_MOREDATA = 202;

  private static final int LAYOUT_NXZ_MOREDATA_EN = 203;

  private static final int LAYOUT_POP_AUTH_COUNTER_PASSWORD = 204;

  private static final int LAYOUT_POP_CONFIRM = 205;

  private static final int LAYOUT_POP_DW = 206;

  private static final int LAYOUT_POP_IKNOW = 207;

  private static final int LAYOUT_POP_IPOCENTER = 208;

  private static final int LAYOUT_POP_JJ_DW = 209;

  private static final int LAYOUT_POP_LOGIN_OUT_CONFIRM = 210;

  private static final int LAYOUT_POP_LOGIN_SWITCH = 211;

  private static final int LAYOUT_POP_LOGIN_TRADE = 212;

  private static final int LAYOUT_POP_LOGOFF_CANCEL = 213;

  private static final int LAYOUT_POP_LOGOFF_EXIT = 214;

  private static final int LAYOUT_POP_LOGOFF_LOGIN = 215;

  private static final int LAYOUT_POP_MIN = 216;

  private static final int LAYOUT_POP_OPTION = 217;

  private static final int LAYOUT_POP_OPTION_STYLE = 218;

  private static final int LAYOUT_POP_ORDER = 219;

  private static final int LAYOUT_POP_ORDER_SIMULATE = 220;

  private static final int LAYOUT_POP_SET_REALINFO = 221;

  private static final int LAYOUT_POP_STOCKDETAILS = 222;

  private static final int LAYOUT_POP_UPLOAD_LOG = 223;

  private static final int LAYOUT_POP_WARRANTS_PARAM = 224;

  private static final int LAYOUT_POP_WITHDRAWAL_CONFIRM = 225;

  private static final int LAYOUT_RZG_MOREDATA = 226;

  private static final int LAYOUT_RZG_MOREDATA_EN = 227;

  private static final int LAYOUT_STOCK_MOREDATA = 228;

  private static final int LAYOUT_STOCK_MOREDATA_EN = 229;

  private static final int LAYOUT_STOCK_MOREDATA_TOP = 230;

  private static final int LAYOUT_STOCK_MOREDATA_TOP_EN = 231;

  private static final int LAYOUT_VIEW_BD = 232;

  private static final int LAYOUT_VIEW_CALENDAR_SELECT = 233;

  private static final int LAYOUT_VIEW_COUNTER = 234;

  private static final int LAYOUT_VIEW_DASH_TEXTVIEW = 235;

  private static final int LAYOUT_VIEW_ETF_RV = 236;

  private static final int LAYOUT_VIEW_FUNDS = 237;

  private static final int LAYOUT_VIEW_IPO_PROGRESS = 238;

  private static final int LAYOUT_VIEW_LOGIN_COUNTER = 239;

  private static final int LAYOUT_VIEW_MEMBER_STOCK = 240;

  private static final int LAYOUT_VIEW_OPEN_ACCOUNT = 241;

  private static final int LAYOUT_VIEW_OPTION_HEADER = 242;

  private static final int LAYOUT_VIEW_OPTION_HEADER_LAND = 243;

  private static final int LAYOUT_VIEW_PAN_KOU = 244;

  private static final int LAYOUT_VIEW_PRE_MARKET = 245;

  private static final int LAYOUT_VIEW_QUEUE = 246;

  private static final int LAYOUT_WARRANTSRV_HEADER = 247;

  private static final int LAYOUT_WARRANTSRV_HEADER2 = 248;

  private static final int LAYOUT_WARRANTSRV_TOP = 249;

  /**
   * This is the highest number in the main run, 250. LAYOUT_F_SIMULATE_ASSET follows with 251.
   */
  private static final int LAYOUT_WD = 250;

  /**
   * This constant takes 251 even though f_simulate_asset sorts between f_simulate_trade_record and
   * f_tixianrecord. Only uniqueness matters, so the next new layout can take 252 and no existing
   * number has to change.
   */
  private static final int LAYOUT_F_SIMULATE_ASSET = 251;

  /**
   * Keys are R.layout values and values are the local constants above. The 250 is only a starting
   * capacity, and the array grows when the static block adds its 251st entry. A get is a binary
   * search over sorted keys, so about eight comparisons for this many entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(250);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Resource ids are distinct per layout, so no put replaces an earlier one. A repeated key
    // would keep only the last constant put for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_aboutus, LAYOUT_A_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_account_and_security, LAYOUT_A_ACCOUNT_AND_SECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_addbankcard, LAYOUT_A_ADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_address, LAYOUT_A_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_addwarn, LAYOUT_A_ADDWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_album, LAYOUT_A_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_allastockde, LAYOUT_A_ALLASTOCKDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_bank_name, LAYOUT_A_BANK_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_bankcard, LAYOUT_A_BANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_bankcarddetails, LAYOUT_A_BANKCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_bankdetails, LAYOUT_A_BANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_basic_information, LAYOUT_A_BASIC_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_calendar, LAYOUT_A_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_capitalrecord, LAYOUT_A_CAPITALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_capitalrecorddetails, LAYOUT_A_CAPITALRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_change_phone_email, LAYOUT_A_CHANGE_PHONE_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_comment, LAYOUT_A_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_commission, LAYOUT_A_COMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_concept_plate, LAYOUT_A_CONCEPT_PLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_deposit_confirm, LAYOUT_A_DEPOSIT_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_deposit_fps, LAYOUT_A_DEPOSIT_FPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_deposit_type, LAYOUT_A_DEPOSIT_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_device, LAYOUT_A_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_editoptional, LAYOUT_A_EDITOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_exchangerecord, LAYOUT_A_EXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_feedback, LAYOUT_A_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_feedbacklist, LAYOUT_A_FEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_fhpx, LAYOUT_A_FHPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_find_password, LAYOUT_A_FIND_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_firmbargain, LAYOUT_A_FIRMBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_forget_trade_password, LAYOUT_A_FORGET_TRADE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_gesture_password, LAYOUT_A_GESTURE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_gesture_verification, LAYOUT_A_GESTURE_VERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_gsxd, LAYOUT_A_GSXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_guide, LAYOUT_A_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_gujiatixing, LAYOUT_A_GUJIATIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_history_strategy, LAYOUT_A_HISTORY_STRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_html_view, LAYOUT_A_HTML_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_hy, LAYOUT_A_HY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_information_add, LAYOUT_A_INFORMATION_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_ipodetails, LAYOUT_A_IPODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_iporecorddetails, LAYOUT_A_IPORECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_iposubcribe, LAYOUT_A_IPOSUBCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_jsyzm, LAYOUT_A_JSYZM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_klinewebview, LAYOUT_A_KLINEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_language, LAYOUT_A_LANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_log, LAYOUT_A_LOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_login, LAYOUT_A_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_login_trade, LAYOUT_A_LOGIN_TRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_logoff, LAYOUT_A_LOGOFF);
    // a_main maps to 51 here. getDataBinder reads that number back and finds the matching case
    // further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_main, LAYOUT_A_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_maipan, LAYOUT_A_MAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_market_refresh, LAYOUT_A_MARKET_REFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_markhothy, LAYOUT_A_MARKHOTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_markhotstock, LAYOUT_A_MARKHOTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_messageremind, LAYOUT_A_MESSAGEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_mine_message, LAYOUT_A_MINE_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_minewarning, LAYOUT_A_MINEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_news_details, LAYOUT_A_NEWS_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_node_list, LAYOUT_A_NODE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_oldloginpwd, LAYOUT_A_OLDLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_option_land, LAYOUT_A_OPTION_LAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pager_account_detail, LAYOUT_A_PAGER_ACCOUNT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pager_trading, LAYOUT_A_PAGER_TRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_paydetails, LAYOUT_A_PAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pdf2, LAYOUT_A_PDF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pdf_view, LAYOUT_A_PDF_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pdfopen, LAYOUT_A_PDFOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_persent, LAYOUT_A_PERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_persondata, LAYOUT_A_PERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pick, LAYOUT_A_PICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_plate_detail, LAYOUT_A_PLATE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_push_setting, LAYOUT_A_PUSH_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_pwd, LAYOUT_A_PWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_ranklist, LAYOUT_A_RANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_regis, LAYOUT_A_REGIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_rzrq, LAYOUT_A_RZRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_rzrqdetails, LAYOUT_A_RZRQDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_search, LAYOUT_A_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_securitiesaccount, LAYOUT_A_SECURITIESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_set_node, LAYOUT_A_SET_NODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_set_password, LAYOUT_A_SET_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_set_trade_password, LAYOUT_A_SET_TRADE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_setjypassword, LAYOUT_A_SETJYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_setting, LAYOUT_A_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_simulate_firmbargain, LAYOUT_A_SIMULATE_FIRMBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_simulate_trade_detail, LAYOUT_A_SIMULATE_TRADE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_simulate_trade_record, LAYOUT_A_SIMULATE_TRADE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_splash, LAYOUT_A_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_stock_detail, LAYOUT_A_STOCK_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_stock_detail_land, LAYOUT_A_STOCK_DETAIL_LAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_subscriberecord, LAYOUT_A_SUBSCRIBERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_theme, LAYOUT_A_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_tixian, LAYOUT_A_TIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_tjddetails, LAYOUT_A_TJDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_trade_record, LAYOUT_A_TRADE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_traderecorddetails, LAYOUT_A_TRADERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_warrants_center, LAYOUT_A_WARRANTS_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_webview, LAYOUT_A_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_webview_kh, LAYOUT_A_WEBVIEW_KH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_withdrawal, LAYOUT_A_WITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_xgjypassword, LAYOUT_A_XGJYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_xgrg, LAYOUT_A_XGRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_zbzfb, LAYOUT_A_ZBZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_zdph, LAYOUT_A_ZDPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.a_zhtype, LAYOUT_A_ZHTYPE);
    // astock_layout maps to 107, the first key whose name lacks the a_ prefix. Keys of any name
    // sit in the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.astock_layout, LAYOUT_ASTOCK_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.base_head, LAYOUT_BASE_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.base_head2, LAYOUT_BASE_HEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.base_market, LAYOUT_BASE_MARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.base_marketcn, LAYOUT_BASE_MARKETCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.base_select, LAYOUT_BASE_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.base_zjlxqs, LAYOUT_BASE_ZJLXQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.change_bank_info, LAYOUT_CHANGE_BANK_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.currency_exchange, LAYOUT_CURRENCY_EXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.d_ipo_sub, LAYOUT_D_IPO_SUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.d_ipocancel, LAYOUT_D_IPOCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.d_pwd, LAYOUT_D_PWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.d_update, LAYOUT_D_UPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.d_znxg_factor, LAYOUT_D_ZNXG_FACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.d_znxg_select_bottom, LAYOUT_D_ZNXG_SELECT_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.empty_view, LAYOUT_EMPTY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_account, LAYOUT_F_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_account_item, LAYOUT_F_ACCOUNT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_allastock, LAYOUT_F_ALLASTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_allsecuritiesaccount, LAYOUT_F_ALLSECURITIESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_calendar_item, LAYOUT_F_CALENDAR_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_cfd_account, LAYOUT_F_CFD_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_cfdlist, LAYOUT_F_CFDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_demo, LAYOUT_F_DEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_finance, LAYOUT_F_FINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_found, LAYOUT_F_FOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_global, LAYOUT_F_GLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_gsxd, LAYOUT_F_GSXD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_guide1, LAYOUT_F_GUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_guide2, LAYOUT_F_GUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_guide3, LAYOUT_F_GUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_hq, LAYOUT_F_HQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ipo_all, LAYOUT_F_IPO_ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ipo_listed, LAYOUT_F_IPO_LISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ipo_sub, LAYOUT_F_IPO_SUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ipo_tobelisted, LAYOUT_F_IPO_TOBELISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_kline, LAYOUT_F_KLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_market, LAYOUT_F_MARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_marketcn, LAYOUT_F_MARKETCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_marketcnlist, LAYOUT_F_MARKETCNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_marketdown, LAYOUT_F_MARKETDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_markethk, LAYOUT_F_MARKETHK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_markhotstock, LAYOUT_F_MARKHOTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_me, LAYOUT_F_ME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_mine_dqcc, LAYOUT_F_MINE_DQCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_mine_dqwt, LAYOUT_F_MINE_DQWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_minewarninglist, LAYOUT_F_MINEWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_news, LAYOUT_F_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_news_type, LAYOUT_F_NEWS_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_one_day, LAYOUT_F_ONE_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_option, LAYOUT_F_OPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_option_custom, LAYOUT_F_OPTION_CUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_optionallist, LAYOUT_F_OPTIONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_pager_trade_account, LAYOUT_F_PAGER_TRADE_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_quotes, LAYOUT_F_QUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_quotes_index, LAYOUT_F_QUOTES_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_quotes_ipo, LAYOUT_F_QUOTES_IPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ranklist, LAYOUT_F_RANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_rqlist, LAYOUT_F_RQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_rujinrecord, LAYOUT_F_RUJINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_rzlist, LAYOUT_F_RZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_securitiesaccount, LAYOUT_F_SECURITIESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_simulate_trade_record, LAYOUT_F_SIMULATE_TRADE_RECORD);
    // This put sits in resource-name order even though its constant is the last number, 251.
    // SparseIntArray keeps its keys sorted as it inserts them, so where this put appears in the
    // block makes no difference.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_simulate_asset, LAYOUT_F_SIMULATE_ASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_tixianrecord, LAYOUT_F_TIXIANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_trade, LAYOUT_F_TRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_tradeing, LAYOUT_F_TRADEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_user, LAYOUT_F_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_warrants, LAYOUT_F_WARRANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_webview, LAYOUT_F_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_xgrgdown, LAYOUT_F_XGRGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ycdorderlist, LAYOUT_F_YCDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_ycjorderlist, LAYOUT_F_YCJORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.f_zj, LAYOUT_F_ZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.fragment_five_day, LAYOUT_FRAGMENT_FIVE_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.gesture, LAYOUT_GESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.header_listed, LAYOUT_HEADER_LISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_bank_name, LAYOUT_ITEM_BANK_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_bankcardlist, LAYOUT_ITEM_BANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_capitalflow, LAYOUT_ITEM_CAPITALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_city, LAYOUT_ITEM_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_dialog_menu, LAYOUT_ITEM_DIALOG_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_fhpx, LAYOUT_ITEM_FHPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_globalcontent, LAYOUT_ITEM_GLOBALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_globallist, LAYOUT_ITEM_GLOBALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_historical_straegy, LAYOUT_ITEM_HISTORICAL_STRAEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_picker, LAYOUT_ITEM_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_recycler, LAYOUT_ITEM_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_selectbankpop, LAYOUT_ITEM_SELECTBANKPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_tp_stock, LAYOUT_ITEM_TP_STOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_znxg_hy, LAYOUT_ITEM_ZNXG_HY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_znxg_result_list, LAYOUT_ITEM_ZNXG_RESULT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.item_znxg_select_bottom, LAYOUT_ITEM_ZNXG_SELECT_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.jnz_moredata, LAYOUT_JNZ_MOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.jnz_moredata_en, LAYOUT_JNZ_MOREDATA_EN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.newrv_header, LAYOUT_NEWRV_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.nxz_moredata, LAYOUT_NXZ_MOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.nxz_moredata_en, LAYOUT_NXZ_MOREDATA_EN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_auth_counter_password, LAYOUT_POP_AUTH_COUNTER_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_confirm, LAYOUT_POP_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_dw, LAYOUT_POP_DW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_iknow, LAYOUT_POP_IKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_ipocenter, LAYOUT_POP_IPOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_jj_dw, LAYOUT_POP_JJ_DW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_login_out_confirm, LAYOUT_POP_LOGIN_OUT_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_login_switch, LAYOUT_POP_LOGIN_SWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_login_trade, LAYOUT_POP_LOGIN_TRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_logoff_cancel, LAYOUT_POP_LOGOFF_CANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_logoff_exit, LAYOUT_POP_LOGOFF_EXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_logoff_login, LAYOUT_POP_LOGOFF_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_min, LAYOUT_POP_MIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_option, LAYOUT_POP_OPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_option_style, LAYOUT_POP_OPTION_STYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_order, LAYOUT_POP_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_order_simulate, LAYOUT_POP_ORDER_SIMULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_set_realinfo, LAYOUT_POP_SET_REALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_stockdetails, LAYOUT_POP_STOCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_upload_log, LAYOUT_POP_UPLOAD_LOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_warrants_param, LAYOUT_POP_WARRANTS_PARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.pop_withdrawal_confirm, LAYOUT_POP_WITHDRAWAL_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.rzg_moredata, LAYOUT_RZG_MOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.rzg_moredata_en, LAYOUT_RZG_MOREDATA_EN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.stock_moredata, LAYOUT_STOCK_MOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.stock_moredata_en, LAYOUT_STOCK_MOREDATA_EN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.stock_moredata_top, LAYOUT_STOCK_MOREDATA_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.stock_moredata_top_en, LAYOUT_STOCK_MOREDATA_TOP_EN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_bd, LAYOUT_VIEW_BD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_calendar_select, LAYOUT_VIEW_CALENDAR_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_counter, LAYOUT_VIEW_COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_dash_textview, LAYOUT_VIEW_DASH_TEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_etf_rv, LAYOUT_VIEW_ETF_RV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_funds, LAYOUT_VIEW_FUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_ipo_progress, LAYOUT_VIEW_IPO_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_login_counter, LAYOUT_VIEW_LOGIN_COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_member_stock, LAYOUT_VIEW_MEMBER_STOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_open_account, LAYOUT_VIEW_OPEN_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_option_header, LAYOUT_VIEW_OPTION_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_option_header_land, LAYOUT_VIEW_OPTION_HEADER_LAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_pan_kou, LAYOUT_VIEW_PAN_KOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_pre_market, LAYOUT_VIEW_PRE_MARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.view_queue, LAYOUT_VIEW_QUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.warrantsrv_header, LAYOUT_WARRANTSRV_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.warrantsrv_header2, LAYOUT_WARRANTSRV_HEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.warrantsrv_top, LAYOUT_WARRANTSRV_TOP);
    // This is the last of the 251 puts. A layout left out of this block gets 0 from get, so
    // getDataBinder returns null for it even if the layout has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratebex.R.layout.wd, LAYOUT_WD);
  }

  /**
   * Rebuilds the expected tag from the layout name and calls equals on that new string, so a null
   * or non-String tag simply fails the match rather than throwing a NullPointerException. For
   * layout a_login the expected tag is layout/a_login_0, and a root tagged layout/a_login_1 or
   * layout/a_pwd_0 is rejected. Only the _0 suffix is ever accepted.
   */
  private static void checkTag(Object tag, String layout) {
    if (!("layout/" + layout + "_0").equals(tag)) {
      // The message names both the expected layout and the tag received. For example, The tag for
      // a_login is invalid. Received: layout/a_pwd_0. When the tag has the usual form, it shows
      // which layout the view really came from.
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
  }

  /**
   * Looks up the local constant for layoutId, then requires the root view's tag to name that same
   * layout before it builds that layout's binding on the view. For example, R.layout.a_main gives
   * 51, the tag must equal layout/a_main_0, and the result is a new MainTabsBinding. A layoutId
   * missing from INTERNAL_LAYOUT_ID_LOOKUP skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id that was never put, which is why every local constant is at
    // least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for ids this mapper knows. An untagged view passed with someone else's
    // layoutId returns null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag fails here with a RuntimeException. checkTag would
      // also reject it, but with the message Received: null. This check comes first and gives its
      // own message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case does the same two steps. checkTag throws IllegalArgumentException on a wrong
      // tag, and otherwise a new binding is constructed for the view, so two calls with the same
      // view give two separate binding objects. The order of the cases has no effect on matching.
      switch(localizedLayoutId) {
        // Local id 1. A root tagged layout/a_aboutus_0 gets a SettingsBinding. The class comes
        // from this case alone, not from the layout name, so a rename on either side means editing
        // this case too.
        case LAYOUT_A_ABOUTUS:
          // This string has to equal the resource name behind R.layout.a_aboutus, because checkTag
          // rebuilds the tag from it. A typo here would make every bind of this layout throw.
          checkTag(tag, "a_aboutus");
          return new SettingsBinding(component, view);
        // Local id 2 gives SecuritySettingsBinding. a_aboutus above gives SettingsBinding and
        // a_setting below gives SettingBindingImpl, three separate classes tied to three separate
        // layouts.
        case LAYOUT_A_ACCOUNT_AND_SECURITY:
          checkTag(tag, "a_account_and_security");
          return new SecuritySettingsBinding(component, view);
        // Local id 3. The chain is R.layout.a_addbankcard, then 3, then tag
        // layout/a_addbankcard_0, then AddBankCardBindingImpl. A root tagged
        // layout/change_bank_info_0 passed with this layoutId fails the tag check.
        case LAYOUT_A_ADDBANKCARD:
          checkTag(tag, "a_addbankcard");
          return new AddBankCardBindingImpl(component, view);
        case LAYOUT_A_ADDRESS:
          checkTag(tag, "a_address");
          return new AddressEditBinding(component, view);
        case LAYOUT_A_ADDWARN:
          checkTag(tag, "a_addwarn");
          return new AddWarnBindingImpl(component, view);
        // Builds SelectListBinding2. a_editoptional, further down, builds SelectListBinding, so
        // the two similar class names belong to different layouts.
        case LAYOUT_A_ALBUM:
          checkTag(tag, "a_album");
          return new SelectListBinding2(component, view);
        // TabPagerBinding5 here. view_counter, a_securitiesaccount, a_xgrg, a_markhotstock and
        // a_minewarning get TabPagerBinding, TabPagerBinding4, TabPagerBinding3Impl,
        // TabPagerBinding6 and TabPagerBinding7, one class per layout.
        case LAYOUT_A_ALLASTOCKDE:
          checkTag(tag, "a_allastockde");
          return new TabPagerBinding5(component, view);
        // a_bank_name gives BankNameBindingImpl. item_bank_name, further down, gives
        // ItemBankNameBindingImpl, a different class for a different root tag.
        case LAYOUT_A_BANK_NAME:
          checkTag(tag, "a_bank_name");
          return new BankNameBindingImpl(component, view);
        case LAYOUT_A_BANKCARD:
          checkTag(tag, "a_bankcard");
          return new RecyclerBankBinding(component, view);
        // a_bankcarddetails gives BankAccountBinding, while change_bank_info gives
        // BankAccountBindingImpl. The two classes share a stem but each is bound to its own tag.
        case LAYOUT_A_BANKCARDDETAILS:
          checkTag(tag, "a_bankcarddetails");
          return new BankAccountBinding(component, view);
        case LAYOUT_A_BANKDETAILS:
          checkTag(tag, "a_bankdetails");
          return new BankDetailsBindingImpl(component, view);
        case LAYOUT_A_BASIC_INFORMATION:
          checkTag(tag, "a_basic_information");
          return new BasicInformationBindingImpl(component, view);
        // a_calendar gives CalendarBinding2Impl. view_calendar_select gives CalendarBinding, so a
        // calendar view has to go through the case that matches its own tag.
        case LAYOUT_A_CALENDAR:
          checkTag(tag, "a_calendar");
          return new CalendarBinding2Impl(component, view);
        // TabViewPagerBinding for a_capitalrecord. f_account uses TabViewPagerBinding3 and a_gsxd
        // uses TabViewPagerBinding4.
        case LAYOUT_A_CAPITALRECORD:
          checkTag(tag, "a_capitalrecord");
          return new TabViewPagerBinding(component, view);
        case LAYOUT_A_CAPITALRECORDDETAILS:
          checkTag(tag, "a_capitalrecorddetails");
          return new TransferDetailBinding(component, view);
        // a_change_phone_email gives PhoneLoginBinding. a_find_password gives PhoneBinding and
        // a_jsyzm gives PhoneVerifyBinding, three classes with near names.
        case LAYOUT_A_CHANGE_PHONE_EMAIL:
          checkTag(tag, "a_change_phone_email");
          return new PhoneLoginBinding(component, view);
        // CommentBinding for a_comment. f_user, further down, gets CommentBinding2.
        case LAYOUT_A_COMMENT:
          checkTag(tag, "a_comment");
          return new CommentBinding(component, view);
        case LAYOUT_A_COMMISSION:
          checkTag(tag, "a_commission");
          return new TradeFormBinding(component, view);
        case LAYOUT_A_CONCEPT_PLATE:
          checkTag(tag, "a_concept_plate");
          return new ZdfRefreshListBinding(component, view);
        case LAYOUT_A_DEPOSIT_CONFIRM:
          checkTag(tag, "a_deposit_confirm");
          return new AmountFormBinding(component, view);
        case LAYOUT_A_DEPOSIT_FPS:
          checkTag(tag, "a_deposit_fps");
          return new BankTransferBindingImpl(component, view);
        case LAYOUT_A_DEPOSIT_TYPE:
          checkTag(tag, "a_deposit_type");
          return new BankEddaBinding(component, view);
        // a_device gives RefreshRecyclerBinding, while a_fhpx gives RecyclerRefreshBinding. The
        // two names swap the same words but are different classes.
        case LAYOUT_A_DEVICE:
          checkTag(tag, "a_device");
          return new RefreshRecyclerBinding(component, view);
        case LAYOUT_A_EDITOPTIONAL:
          checkTag(tag, "a_editoptional");
          return new SelectListBinding(component, view);
        case LAYOUT_A_EXCHANGERECORD:
          checkTag(tag, "a_exchangerecord");
          return new RecordFilterBinding(component, view);
        case LAYOUT_A_FEEDBACK:
          checkTag(tag, "a_feedback");
          return new AccountInfoBinding(component, view);
        // a_feedbacklist gives RecyclerListBindingImpl, while a_zhtype gives RecyclerListBinding.
        // The two names differ only by the Impl suffix and each belongs to its own layout.
        case LAYOUT_A_FEEDBACKLIST:
          checkTag(tag, "a_feedbacklist");
          return new RecyclerListBindingImpl(component, view);
        case LAYOUT_A_FHPX:
          checkTag(tag, "a_fhpx");
          return new RecyclerRefreshBinding(component, view);
        case LAYOUT_A_FIND_PASSWORD:
          checkTag(tag, "a_find_password");
          return new PhoneBinding(component, view);
        // OrderFormBinding2 for a_firmbargain. pop_order gets OrderFormBinding3 and
        // pop_order_simulate gets OrderFormBinding.
        case LAYOUT_A_FIRMBARGAIN:
          checkTag(tag, "a_firmbargain");
          return new OrderFormBinding2(component, view);
        case LAYOUT_A_FORGET_TRADE_PASSWORD:
          checkTag(tag, "a_forget_trade_password");
          return new AccountVerifyBinding(component, view);
        // Local id 32. Its tag layout/a_gesture_password_0 is compared as a whole string, so the
        // separate layout named gesture, tagged layout/gesture_0, never matches here.
        case LAYOUT_A_GESTURE_PASSWORD:
          checkTag(tag, "a_gesture_password");
          return new GesturePasswordBinding2(component, view);
        // Local id 33 gives PatternLockBindingImpl. The neighbouring gesture layouts get
        // GesturePasswordBinding2 and EmptyItemBinding.
        case LAYOUT_A_GESTURE_VERIFICATION:
          checkTag(tag, "a_gesture_verification");
          return new PatternLockBindingImpl(component, view);
        case LAYOUT_A_GSXD:
          checkTag(tag, "a_gsxd");
          return new TabViewPagerBinding4(component, view);
        case LAYOUT_A_GUIDE:
          checkTag(tag, "a_guide");
          return new IndicatorPagerBinding(component, view);
        // SwipeListBinding for a_gujiatixing. f_gsxd gets SwipeListBinding2 and f_minewarninglist
        // gets SwipeListBinding4.
        case LAYOUT_A_GUJIATIXING:
          checkTag(tag, "a_gujiatixing");
          return new SwipeListBinding(component, view);
        case LAYOUT_A_HISTORY_STRATEGY:
          checkTag(tag, "a_history_strategy");
          return new HistoryStrategyBindingImpl(component, view);
        // WebViewBinding3 for a_html_view. a_webview, a_webview_kh and f_webview get
        // WebViewBinding, WebViewBinding2 and WebViewBinding4Impl, four distinct classes.
        case LAYOUT_A_HTML_VIEW:
          checkTag(tag, "a_html_view");
          return new WebViewBinding3(component, view);
        case LAYOUT_A_HY:
          checkTag(tag, "a_hy");
          return new IndexBarBindingImpl(component, view);
        case LAYOUT_A_INFORMATION_ADD:
          checkTag(tag, "a_information_add");
          return new PersonInfoBinding(component, view);
        // StockDetailBinding3 for a_ipodetails. a_stock_detail, a_stock_detail_land and
        // f_quotes_index get StockDetailBindingImpl, StockDetailBinding2 and StockDetailBinding4.
        case LAYOUT_A_IPODETAILS:
          checkTag(tag, "a_ipodetails");
          return new StockDetailBinding3(component, view);
        case LAYOUT_A_IPORECORDDETAILS:
          checkTag(tag, "a_iporecorddetails");
          return new IpoRecordDetailsBindingImpl(component, view);
        case LAYOUT_A_IPOSUBCRIBE:
          checkTag(tag, "a_iposubcribe");
          return new MarginTradeBinding(component, view);
        case LAYOUT_A_JSYZM:
          checkTag(tag, "a_jsyzm");
          return new PhoneVerifyBinding(component, view);
        case LAYOUT_A_KLINEWEBVIEW:
          checkTag(tag, "a_klinewebview");
          return new WebContainerBinding(component, view);
        case LAYOUT_A_LANGUAGE:
          checkTag(tag, "a_language");
          return new LanguageSelectBindingImpl(component, view);
        case LAYOUT_A_LOG:
          checkTag(tag, "a_log");
          return new UploadBarBinding(component, view);
        // Local id 48. If a root tagged layout/a_login_trade_0 is passed with R.layout.a_login, it
        // reaches this case and throws The tag for a_login is invalid. Received:
        // layout/a_login_trade_0.
        case LAYOUT_A_LOGIN:
          checkTag(tag, "a_login");
          return new LoginBinding(component, view);
        // Local id 49 gives LoginBinding2. It is the only case that accepts
        // layout/a_login_trade_0.
        case LAYOUT_A_LOGIN_TRADE:
          checkTag(tag, "a_login_trade");
          return new LoginBinding2(component, view);
        // a_logoff gives LogoffBindingImpl. pop_logoff_exit and pop_logoff_login, further down,
        // give LogoffExitBindingImpl and PopLogoffLoginBindingImpl.
        case LAYOUT_A_LOGOFF:
          checkTag(tag, "a_logoff");
          return new LogoffBindingImpl(component, view);
        // Local id 51, the worked example of getDataBinder. The tag has to be layout/a_main_0 for
        // a MainTabsBinding to come back.
        case LAYOUT_A_MAIN:
          checkTag(tag, "a_main");
          return new MainTabsBinding(component, view);
        // QueueBindingImpl for a_maipan. view_queue, further down, gets QueueBinding2.
        case LAYOUT_A_MAIPAN:
          checkTag(tag, "a_maipan");
          return new QueueBindingImpl(component, view);
        case LAYOUT_A_MARKET_REFRESH:
          checkTag(tag, "a_market_refresh");
          return new AmountOptionBinding(component, view);
        case LAYOUT_A_MARKHOTHY:
          checkTag(tag, "a_markhothy");
          return new SwipeRefreshBinding(component, view);
        case LAYOUT_A_MARKHOTSTOCK:
          checkTag(tag, "a_markhotstock");
          return new TabPagerBinding6(component, view);
        // RefreshListBinding4 here. a_mine_message, a_subscriberecord, f_global and f_ipo_sub get
        // RefreshListBinding5, RefreshListBinding3, RefreshListBinding2 and RefreshListBinding.
        case LAYOUT_A_MESSAGEREMIND:
          checkTag(tag, "a_messageremind");
          return new RefreshListBinding4(component, view);
        case LAYOUT_A_MINE_MESSAGE:
          checkTag(tag, "a_mine_message");
          return new RefreshListBinding5(component, view);
        case LAYOUT_A_MINEWARNING:
          checkTag(tag, "a_minewarning");
          return new TabPagerBinding7(component, view);
        case LAYOUT_A_NEWS_DETAILS:
          checkTag(tag, "a_news_details");
          return new TitleContentBindingImpl(component, view);
        case LAYOUT_A_NODE_LIST:
          checkTag(tag, "a_node_list");
          return new NodeListBindingImpl(component, view);
        case LAYOUT_A_OLDLOGINPWD:
          checkTag(tag, "a_oldloginpwd");
          return new ResetPasswordBinding(component, view);
        // SwipeOptionBinding for a_option_land. f_option_custom gets SwipeOptionBinding2.
        case LAYOUT_A_OPTION_LAND:
          checkTag(tag, "a_option_land");
          return new SwipeOptionBinding(component, view);
        case LAYOUT_A_PAGER_ACCOUNT_DETAIL:
          checkTag(tag, "a_pager_account_detail");
          return new AccountDetailBindingImpl(component, view);
        case LAYOUT_A_PAGER_TRADING:
          checkTag(tag, "a_pager_trading");
          return new ViewPager2TabsBinding(component, view);
        case LAYOUT_A_PAYDETAILS:
          checkTag(tag, "a_paydetails");
          return new BaseHeadContainerBindingImpl(component, view);
        // a_pdf2, a_pdf_view and a_pdfopen give PdfViewerBinding, IndicatorBinding and
        // HeaderBinding. The case is picked by the resource id, and the class is whatever that
        // case constructs.
        case LAYOUT_A_PDF2:
          checkTag(tag, "a_pdf2");
          return new PdfViewerBinding(component, view);
        case LAYOUT_A_PDF_VIEW:
          checkTag(tag, "a_pdf_view");
          return new IndicatorBinding(component, view);
        case LAYOUT_A_PDFOPEN:
          checkTag(tag, "a_pdfopen");
          return new HeaderBinding(component, view);
        case LAYOUT_A_PERSENT:
          checkTag(tag, "a_persent");
          return new EditBarBinding(component, view);
        case LAYOUT_A_PERSONDATA:
          checkTag(tag, "a_persondata");
          return new UserInfoBinding(component, view);
        case LAYOUT_A_PICK:
          checkTag(tag, "a_pick");
          return new ContactPickerBinding(component, view);
        case LAYOUT_A_PLATE_DETAIL:
          checkTag(tag, "a_plate_detail");
          return new PlateDetailBindingImpl(component, view);
        case LAYOUT_A_PUSH_SETTING:
          checkTag(tag, "a_push_setting");
          return new PushSettingBindingImpl(component, view);
        // ChangePasswordBinding for a_pwd. The other password layouts, a_set_password,
        // a_set_trade_password, a_setjypassword, a_xgjypassword, a_oldloginpwd and d_pwd, each get
        // their own class.
        case LAYOUT_A_PWD:
          checkTag(tag, "a_pwd");
          return new ChangePasswordBinding(component, view);
        case LAYOUT_A_RANKLIST:
          checkTag(tag, "a_ranklist");
          return new TabLayoutPagerBinding(component, view);
        case LAYOUT_A_REGIS:
          checkTag(tag, "a_regis");
          return new RegisBindingImpl(component, view);
        case LAYOUT_A_RZRQ:
          checkTag(tag, "a_rzrq");
          return new ViewPagerTabsBinding(component, view);
        case LAYOUT_A_RZRQDETAILS:
          checkTag(tag, "a_rzrqdetails");
          return new MarginDetailsBindingImpl(component, view);
        case LAYOUT_A_SEARCH:
          checkTag(tag, "a_search");
          return new SearchHistoryBinding(component, view);
        case LAYOUT_A_SECURITIESACCOUNT:
          checkTag(tag, "a_securitiesaccount");
          return new TabPagerBinding4(component, view);
        case LAYOUT_A_SET_NODE:
          checkTag(tag, "a_set_node");
          return new NewsQuoteBinding(component, view);
        case LAYOUT_A_SET_PASSWORD:
          checkTag(tag, "a_set_password");
          return new PasswordSettingBinding(component, view);
        // a_set_trade_password gives LoginPasswordBinding. The binding a layout gets is fixed only
        // by this switch, so a search for the class has to go through these cases rather than
        // through the layout name.
        case LAYOUT_A_SET_TRADE_PASSWORD:
          checkTag(tag, "a_set_trade_password");
          return new LoginPasswordBinding(component, view);
        case LAYOUT_A_SETJYPASSWORD:
          checkTag(tag, "a_setjypassword");
          return new PinOptionBinding(component, view);
        // SettingBindingImpl for a_setting, distinct from SettingsBinding, which case 1 returns
        // for a_aboutus.
        case LAYOUT_A_SETTING:
          checkTag(tag, "a_setting");
          return new SettingBindingImpl(component, view);
        case LAYOUT_A_SIMULATE_FIRMBARGAIN:
          checkTag(tag, "a_simulate_firmbargain");
          return new SimulateFirmbargainBindingImpl(component, view);
        case LAYOUT_A_SIMULATE_TRADE_DETAIL:
          checkTag(tag, "a_simulate_trade_detail");
          return new MarketRowBinding(component, view);
        // SimulateTradeRecordBindingImpl for a_simulate_trade_record. f_simulate_trade_record gets
        // SimulateTradeRecordBinding2Impl.
        case LAYOUT_A_SIMULATE_TRADE_RECORD:
          checkTag(tag, "a_simulate_trade_record");
          return new SimulateTradeRecordBindingImpl(component, view);
        case LAYOUT_A_SPLASH:
          checkTag(tag, "a_splash");
          return new AdBinding(component, view);
        // a_stock_detail, id 90, and a_stock_detail_land, id 91, are separate layouts with
        // separate tags. A root from one fails the check in the other's case.
        case LAYOUT_A_STOCK_DETAIL:
          checkTag(tag, "a_stock_detail");
          return new StockDetailBindingImpl(component, view);
        case LAYOUT_A_STOCK_DETAIL_LAND:
          checkTag(tag, "a_stock_detail_land");
          return new StockDetailBinding2(component, view);
        case LAYOUT_A_SUBSCRIBERECORD:
          checkTag(tag, "a_subscriberecord");
          return new RefreshListBinding3(component, view);
        case LAYOUT_A_THEME:
          checkTag(tag, "a_theme");
          return new SkinSwitchBinding(component, view);
        case LAYOUT_A_TIXIAN:
          checkTag(tag, "a_tixian");
          return new BankWithdrawBinding(component, view);
        case LAYOUT_A_TJDDETAILS:
          checkTag(tag, "a_tjddetails");
          return new TradeOrderBinding(component, view);
        case LAYOUT_A_TRADE_RECORD:
          checkTag(tag, "a_trade_record");
          return new TradeRecordBindingImpl(component, view);
        case LAYOUT_A_TRADERECORDDETAILS:
          checkTag(tag, "a_traderecorddetails");
          return new TradeRecordDetailsBindingImpl(component, view);
        case LAYOUT_A_WARRANTS_CENTER:
          checkTag(tag, "a_warrants_center");
          return new WarrantsCenterBindingImpl(component, view);
        // a_webview, id 99, and a_webview_kh, id 100, build WebViewBinding and WebViewBinding2.
        // Each accepts only its own tag.
        case LAYOUT_A_WEBVIEW:
          checkTag(tag, "a_webview");
          return new WebViewBinding(component, view);
        case LAYOUT_A_WEBVIEW_KH:
          checkTag(tag, "a_webview_kh");
          return new WebViewBinding2(component, view);
        case LAYOUT_A_WITHDRAWAL:
          checkTag(tag, "a_withdrawal");
          return new WithdrawalBindingImpl(component, view);
        case LAYOUT_A_XGJYPASSWORD:
          checkTag(tag, "a_xgjypassword");
          return new PinBinding(component, view);
        case LAYOUT_A_XGRG:
          checkTag(tag, "a_xgrg");
          return new TabPagerBinding3Impl(component, view);
        case LAYOUT_A_ZBZFB:
          checkTag(tag, "a_zbzfb");
          return new PlateStockBinding(component, view);
        case LAYOUT_A_ZDPH:
          checkTag(tag, "a_zdph");
          return new HzlvLayoutBinding(component, view);
        case LAYOUT_A_ZHTYPE:
          checkTag(tag, "a_zhtype");
          return new RecyclerListBinding(component, view);
        // Local id 107. The comparison is on the whole string, so layout/astock_layout_0 cannot be
        // mistaken for any a_ tag.
        case LAYOUT_ASTOCK_LAYOUT:
          checkTag(tag, "astock_layout");
          return new DownChartBinding(component, view);
        // BaseHeadBindingImpl for base_head. base_head2 gets TitleBarBinding2, f_trade gets
        // TitleBarBinding, and a_paydetails gets BaseHeadContainerBindingImpl.
        case LAYOUT_BASE_HEAD:
          checkTag(tag, "base_head");
          return new BaseHeadBindingImpl(component, view);
        case LAYOUT_BASE_HEAD2:
          checkTag(tag, "base_head2");
          return new TitleBarBinding2(component, view);
        case LAYOUT_BASE_MARKET:
          checkTag(tag, "base_market");
          return new BaseMarketBindingImpl(component, view);
        case LAYOUT_BASE_MARKETCN:
          checkTag(tag, "base_marketcn");
          return new BaseMarketcnBindingImpl(component, view);
        case LAYOUT_BASE_SELECT:
          checkTag(tag, "base_select");
          return new RecordSelectBinding(component, view);
        // QuoteDetailBinding for base_zjlxqs. stock_moredata_top_en gets QuoteDetailBinding3 and
        // view_pre_market gets QuoteDetailBinding4.
        case LAYOUT_BASE_ZJLXQS:
          checkTag(tag, "base_zjlxqs");
          return new QuoteDetailBinding(component, view);
        // Local id 114 gives BankAccountBindingImpl. This is the partner of case 10, where
        // a_bankcarddetails gives BankAccountBinding.
        case LAYOUT_CHANGE_BANK_INFO:
          checkTag(tag, "change_bank_info");
          return new BankAccountBindingImpl(component, view);
        case LAYOUT_CURRENCY_EXCHANGE:
          checkTag(tag, "currency_exchange");
          return new ExchangeFragmentBinding(component, view);
        case LAYOUT_D_IPO_SUB:
          checkTag(tag, "d_ipo_sub");
          return new LoanConfirmBinding(component, view);
        case LAYOUT_D_IPOCANCEL:
          checkTag(tag, "d_ipocancel");
          return new IpoCancelBindingImpl(component, view);
        case LAYOUT_D_PWD:
          checkTag(tag, "d_pwd");
          return new TitlePinBinding(component, view);
        case LAYOUT_D_UPDATE:
          checkTag(tag, "d_update");
          return new UpdateBindingImpl(component, view);
        case LAYOUT_D_ZNXG_FACTOR:
          checkTag(tag, "d_znxg_factor");
          return new CustomEditDialogBinding(component, view);
        case LAYOUT_D_ZNXG_SELECT_BOTTOM:
          checkTag(tag, "d_znxg_select_bottom");
          return new QbqkListBinding(component, view);
        // Local id 122. A root tagged layout/empty_view_0 gets a SingleTextBinding, and no other
        // tag is accepted here.
        case LAYOUT_EMPTY_VIEW:
          checkTag(tag, "empty_view");
          return new SingleTextBinding(component, view);
        case LAYOUT_F_ACCOUNT:
          checkTag(tag, "f_account");
          return new TabViewPagerBinding3(component, view);
        case LAYOUT_F_ACCOUNT_ITEM:
          checkTag(tag, "f_account_item");
          return new AssetsHomeBinding(component, view);
        // f_allastock gives AllAstockBindingImpl. a_allastockde gives TabPagerBinding5, so the
        // similar names do not share a class.
        case LAYOUT_F_ALLASTOCK:
          checkTag(tag, "f_allastock");
          return new AllAstockBindingImpl(component, view);
        case LAYOUT_F_ALLSECURITIESACCOUNT:
          checkTag(tag, "f_allsecuritiesaccount");
          return new AllSecuritiesAccountBindingImpl(component, view);
        case LAYOUT_F_CALENDAR_ITEM:
          checkTag(tag, "f_calendar_item");
          return new CalendarItemBindingImpl(component, view);
        case LAYOUT_F_CFD_ACCOUNT:
          checkTag(tag, "f_cfd_account");
          return new MarketAccountBinding(component, view);
        case LAYOUT_F_CFDLIST:
          checkTag(tag, "f_cfdlist");
          return new AssetListPageBinding(component, view);
        case LAYOUT_F_DEMO:
          checkTag(tag, "f_demo");
          return new DemoBindingImpl(component, view);
        case LAYOUT_F_FINANCE:
          checkTag(tag, "f_finance");
          return new ProgressWebBinding(component, view);
        case LAYOUT_F_FOUND:
          checkTag(tag, "f_found");
          return new FoundBindingImpl(component, view);
        case LAYOUT_F_GLOBAL:
          checkTag(tag, "f_global");
          return new RefreshListBinding2(component, view);
        case LAYOUT_F_GSXD:
          checkTag(tag, "f_gsxd");
          return new SwipeListBinding2(component, view);
        // f_guide1, f_guide2 and f_guide3 are three layouts with three different classes:
        // Guide1BindingImpl, ImageGridBinding and DialogConfirmBinding2.
        case LAYOUT_F_GUIDE1:
          checkTag(tag, "f_guide1");
          return new Guide1BindingImpl(component, view);
        case LAYOUT_F_GUIDE2:
          checkTag(tag, "f_guide2");
          return new ImageGridBinding(component, view);
        case LAYOUT_F_GUIDE3:
          checkTag(tag, "f_guide3");
          return new DialogConfirmBinding2(component, view);
        case LAYOUT_F_HQ:
          checkTag(tag, "f_hq");
          return new HqBindingImpl(component, view);
        case LAYOUT_F_IPO_ALL:
          checkTag(tag, "f_ipo_all");
          return new FIpoAllBindingImpl(component, view);
        case LAYOUT_F_IPO_LISTED:
          checkTag(tag, "f_ipo_listed");
          return new IpoListedBindingImpl(component, view);
        case LAYOUT_F_IPO_SUB:
          checkTag(tag, "f_ipo_sub");
          return new RefreshListBinding(component, view);
        case LAYOUT_F_IPO_TOBELISTED:
          checkTag(tag, "f_ipo_tobelisted");
          return new RecyclerPageBinding(component, view);
        // Local id 143. The chain is R.layout.f_kline, then 143, then tag layout/f_kline_0, then
        // KLineBindingImpl.
        case LAYOUT_F_KLINE:
          checkTag(tag, "f_kline");
          return new KLineBindingImpl(component, view);
        // f_market, f_marketcn, f_marketcnlist and f_markethk give MarketBindingImpl,
        // MarketFragmentBinding, IndexListBinding and MarketHkBindingImpl. base_market and
        // base_marketcn get BaseMarketBindingImpl and BaseMarketcnBindingImpl further up.
        case LAYOUT_F_MARKET:
          checkTag(tag, "f_market");
          return new MarketBindingImpl(component, view);
        case LAYOUT_F_MARKETCN:
          checkTag(tag, "f_marketcn");
          return new MarketFragmentBinding(component, view);
        case LAYOUT_F_MARKETCNLIST:
          checkTag(tag, "f_marketcnlist");
          return new IndexListBinding(component, view);
        case LAYOUT_F_MARKETDOWN:
          checkTag(tag, "f_marketdown");
          return new ZdfZxjBinding(component, view);
        case LAYOUT_F_MARKETHK:
          checkTag(tag, "f_markethk");
          return new MarketHkBindingImpl(component, view);
        case LAYOUT_F_MARKHOTSTOCK:
          checkTag(tag, "f_markhotstock");
          return new SwipeRefreshListBinding(component, view);
        case LAYOUT_F_ME:
          checkTag(tag, "f_me");
          return new MinePageBinding(component, view);
        case LAYOUT_F_MINE_DQCC:
          checkTag(tag, "f_mine_dqcc");
          return new MineDqccBindingImpl(component, view);
        case LAYOUT_F_MINE_DQWT:
          checkTag(tag, "f_mine_dqwt");
          return new MineDqwtBindingImpl(component, view);
        case LAYOUT_F_MINEWARNINGLIST:
          checkTag(tag, "f_minewarninglist");
          return new SwipeListBinding4(component, view);
        case LAYOUT_F_NEWS:
          checkTag(tag, "f_news");
          return new EmptyListBinding(component, view);
        case LAYOUT_F_NEWS_TYPE:
          checkTag(tag, "f_news_type");
          return new NewsListBinding(component, view);
        case LAYOUT_F_ONE_DAY:
          checkTag(tag, "f_one_day");
          return new FOneDayBindingImpl(component, view);
        case LAYOUT_F_OPTION:
          checkTag(tag, "f_option");
          return new OptionBindingImpl(component, view);
        case LAYOUT_F_OPTION_CUSTOM:
          checkTag(tag, "f_option_custom");
          return new SwipeOptionBinding2(component, view);
        case LAYOUT_F_OPTIONALLIST:
          checkTag(tag, "f_optionallist");
          return new QuoteListBinding(component, view);
        case LAYOUT_F_PAGER_TRADE_ACCOUNT:
          checkTag(tag, "f_pager_trade_account");
          return new AccountPageBinding(component, view);
        case LAYOUT_F_QUOTES:
          checkTag(tag, "f_quotes");
          return new QuotesBindingImpl(component, view);
        case LAYOUT_F_QUOTES_INDEX:
          checkTag(tag, "f_quotes_index");
          return new StockDetailBinding4(component, view);
        case LAYOUT_F_QUOTES_IPO:
          checkTag(tag, "f_quotes_ipo");
          return new StockInfoBinding(component, view);
        case LAYOUT_F_RANKLIST:
          checkTag(tag, "f_ranklist");
          return new RankListBinding2Impl(component, view);
        case LAYOUT_F_RQLIST:
          checkTag(tag, "f_rqlist");
          return new RqListBindingImpl(component, view);
        case LAYOUT_F_RUJINRECORD:
          checkTag(tag, "f_rujinrecord");
          return new AccountAssetsBinding2(component, view);
        case LAYOUT_F_RZLIST:
          checkTag(tag, "f_rzlist");
          return new RecyclerBinding(component, view);
        case LAYOUT_F_SECURITIESACCOUNT:
          checkTag(tag, "f_securitiesaccount");
          return new AccountAssetsBinding(component, view);
        case LAYOUT_F_SIMULATE_TRADE_RECORD:
          checkTag(tag, "f_simulate_trade_record");
          return new SimulateTradeRecordBinding2Impl(component, view);
        // The case for local id 251 sits among the f_simulate and f_tixian cases. A switch finds
        // it by value, so its place in the list does not matter.
        case LAYOUT_F_SIMULATE_ASSET:
          // f_simulate_asset appears in the constant, the put, this string and the tag map. A
          // rename has to touch all four.
          checkTag(tag, "f_simulate_asset");
          return new FragmentAssetBindingImpl(component, view);
        case LAYOUT_F_TIXIANRECORD:
          checkTag(tag, "f_tixianrecord");
          return new TixianRecordBindingImpl(component, view);
        case LAYOUT_F_TRADE:
          checkTag(tag, "f_trade");
          return new TitleBarBinding(component, view);
        // f_tradeing gives AssetsBinding2, while f_account_item gives AssetsHomeBinding.
        case LAYOUT_F_TRADEING:
          checkTag(tag, "f_tradeing");
          return new AssetsBinding2(component, view);
        case LAYOUT_F_USER:
          checkTag(tag, "f_user");
          return new CommentBinding2(component, view);
        case LAYOUT_F_WARRANTS:
          checkTag(tag, "f_warrants");
          return new FWarrantsBindingImpl(component, view);
        case LAYOUT_F_WEBVIEW:
          checkTag(tag, "f_webview");
          return new WebViewBinding4Impl(component, view);
        case LAYOUT_F_XGRGDOWN:
          checkTag(tag, "f_xgrgdown");
          return new ListBinding(component, view);
        case LAYOUT_F_YCDORDERLIST:
          checkTag(tag, "f_ycdorderlist");
          return new YcdOrderListBindingImpl(component, view);
        case LAYOUT_F_YCJORDERLIST:
          checkTag(tag, "f_ycjorderlist");
          return new TimeFilterListBinding(component, view);
        case LAYOUT_F_ZJ:
          checkTag(tag, "f_zj");
          return new SingleLayoutBinding(component, view);
        case LAYOUT_FRAGMENT_FIVE_DAY:
          checkTag(tag, "fragment_five_day");
          return new FiveDayChartBinding(component, view);
        // Local id 181. The bare name gesture builds the tag layout/gesture_0, which differs from
        // both a_gesture tags.
        case LAYOUT_GESTURE:
          checkTag(tag, "gesture");
          return new EmptyItemBinding(component, view);
        case LAYOUT_HEADER_LISTED:
          checkTag(tag, "header_listed");
          return new ColumnTabsListBinding(component, view);
        case LAYOUT_ITEM_BANK_NAME:
          checkTag(tag, "item_bank_name");
          return new ItemBankNameBindingImpl(component, view);
        // item_bankcardlist gives BankCardItemBinding2Impl, while item_selectbankpop gives
        // BankCardItemBinding.
        case LAYOUT_ITEM_BANKCARDLIST:
          checkTag(tag, "item_bankcardlist");
          return new BankCardItemBinding2Impl(component, view);
        case LAYOUT_ITEM_CAPITALFLOW:
          checkTag(tag, "item_capitalflow");
          return new TradeDetailBinding(component, view);
        case LAYOUT_ITEM_CITY:
          checkTag(tag, "item_city");
          return new TitleBinding(component, view);
        case LAYOUT_ITEM_DIALOG_MENU:
          checkTag(tag, "item_dialog_menu");
          return new MenuItemBinding(component, view);
        case LAYOUT_ITEM_FHPX:
          checkTag(tag, "item_fhpx");
          return new FhpxItemBindingImpl(component, view);
        case LAYOUT_ITEM_GLOBALCONTENT:
          checkTag(tag, "item_globalcontent");
          return new GlobalContentItemBindingImpl(component, view);
        case LAYOUT_ITEM_GLOBALLIST:
          checkTag(tag, "item_globallist");
          return new SectionBinding(component, view);
        case LAYOUT_ITEM_HISTORICAL_STRAEGY:
          checkTag(tag, "item_historical_straegy");
          return new HistoricalStrategyItemBindingImpl(component, view);
        case LAYOUT_ITEM_PICKER:
          checkTag(tag, "item_picker");
          return new BoldTextBinding(component, view);
        // RecyclerBinding3 for item_recycler. f_rzlist gets RecyclerBinding.
        case LAYOUT_ITEM_RECYCLER:
          checkTag(tag, "item_recycler");
          return new RecyclerBinding3(component, view);
        case LAYOUT_ITEM_SELECTBANKPOP:
          checkTag(tag, "item_selectbankpop");
          return new BankCardItemBinding(component, view);
        case LAYOUT_ITEM_TP_STOCK:
          checkTag(tag, "item_tp_stock");
          return new MarketSymbolItemBinding(component, view);
        case LAYOUT_ITEM_ZNXG_HY:
          checkTag(tag, "item_znxg_hy");
          return new ItemZnxgHyBindingImpl(component, view);
        case LAYOUT_ITEM_ZNXG_RESULT_LIST:
          checkTag(tag, "item_znxg_result_list");
          return new ZnxgResultItemBindingImpl(component, view);
        case LAYOUT_ITEM_ZNXG_SELECT_BOTTOM:
          checkTag(tag, "item_znxg_select_bottom");
          return new PopupTipBinding(component, view);
        // jnz_moredata, id 199, and jnz_moredata_en, id 200, are separate layouts giving
        // IndicatorsBinding and IndicatorsBinding2. A root inflated from the _en layout carries
        // the _en tag and only passes in the _en case.
        case LAYOUT_JNZ_MOREDATA:
          checkTag(tag, "jnz_moredata");
          return new IndicatorsBinding(component, view);
        case LAYOUT_JNZ_MOREDATA_EN:
          checkTag(tag, "jnz_moredata_en");
          return new IndicatorsBinding2(component, view);
        case LAYOUT_NEWRV_HEADER:
          checkTag(tag, "newrv_header");
          return new NewRvHeaderBindingImpl(component, view);
        // nxz_moredata gives MoreDataBinding3Impl and nxz_moredata_en gives IndicatorTableBinding.
        // The _en pair does not share a class.
        case LAYOUT_NXZ_MOREDATA:
          checkTag(tag, "nxz_moredata");
          return new MoreDataBinding3Impl(component, view);
        case LAYOUT_NXZ_MOREDATA_EN:
          checkTag(tag, "nxz_moredata_en");
          return new IndicatorTableBinding(component, view);
        case LAYOUT_POP_AUTH_COUNTER_PASSWORD:
          checkTag(tag, "pop_auth_counter_password");
          return new PasswordDialogBinding(component, view);
        // ConfirmDialogBinding5 for pop_confirm. pop_iknow, pop_ipocenter and pop_logoff_cancel
        // get ConfirmDialogBinding, ConfirmDialogBinding2 and ConfirmDialogBinding4.
        case LAYOUT_POP_CONFIRM:
          checkTag(tag, "pop_confirm");
          return new ConfirmDialogBinding5(component, view);
        case LAYOUT_POP_DW:
          checkTag(tag, "pop_dw");
          return new ShadowTextBinding(component, view);
        case LAYOUT_POP_IKNOW:
          checkTag(tag, "pop_iknow");
          return new ConfirmDialogBinding(component, view);
        case LAYOUT_POP_IPOCENTER:
          checkTag(tag, "pop_ipocenter");
          return new ConfirmDialogBinding2(component, view);
        case LAYOUT_POP_JJ_DW:
          checkTag(tag, "pop_jj_dw");
          return new PopJjDwBindingImpl(component, view);
        case LAYOUT_POP_LOGIN_OUT_CONFIRM:
          checkTag(tag, "pop_login_out_confirm");
          return new LoginOutConfirmPopBindingImpl(component, view);
        case LAYOUT_POP_LOGIN_SWITCH:
          checkTag(tag, "pop_login_switch");
          return new FaceDialogBinding(component, view);
        case LAYOUT_POP_LOGIN_TRADE:
          checkTag(tag, "pop_login_trade");
          return new VerifyCodeDialogBinding(component, view);
        case LAYOUT_POP_LOGOFF_CANCEL:
          checkTag(tag, "pop_logoff_cancel");
          return new ConfirmDialogBinding4(component, view);
        case LAYOUT_POP_LOGOFF_EXIT:
          checkTag(tag, "pop_logoff_exit");
          return new LogoffExitBindingImpl(component, view);
        case LAYOUT_POP_LOGOFF_LOGIN:
          checkTag(tag, "pop_logoff_login");
          return new PopLogoffLoginBindingImpl(component, view);
        case LAYOUT_POP_MIN:
          checkTag(tag, "pop_min");
          return new MinuteTabBinding(component, view);
        case LAYOUT_POP_OPTION:
          checkTag(tag, "pop_option");
          return new OptionMenuBinding(component, view);
        case LAYOUT_POP_OPTION_STYLE:
          checkTag(tag, "pop_option_style");
          return new ChartTypeBinding(component, view);
        // pop_order, id 219, gives OrderFormBinding3 and pop_order_simulate, id 220, gives
        // OrderFormBinding.
        case LAYOUT_POP_ORDER:
          checkTag(tag, "pop_order");
          return new OrderFormBinding3(component, view);
        case LAYOUT_POP_ORDER_SIMULATE:
          checkTag(tag, "pop_order_simulate");
          return new OrderFormBinding(component, view);
        case LAYOUT_POP_SET_REALINFO:
          checkTag(tag, "pop_set_realinfo");
          return new TitleContentDialogBinding(component, view);
        case LAYOUT_POP_STOCKDETAILS:
          checkTag(tag, "pop_stockdetails");
          return new PopStockDetailsBindingImpl(component, view);
        case LAYOUT_POP_UPLOAD_LOG:
          checkTag(tag, "pop_upload_log");
          return new UploadLogPopBindingImpl(component, view);
        case LAYOUT_POP_WARRANTS_PARAM:
          checkTag(tag, "pop_warrants_param");
          return new SettingsDialogBinding(component, view);
        case LAYOUT_POP_WITHDRAWAL_CONFIRM:
          checkTag(tag, "pop_withdrawal_confirm");
          return new AmountInputDialogBinding(component, view);
        // rzg_moredata gives RateDetailsBinding and rzg_moredata_en gives InfoPanelBinding, each
        // checked against its own tag.
        case LAYOUT_RZG_MOREDATA:
          checkTag(tag, "rzg_moredata");
          return new RateDetailsBinding(component, view);
        case LAYOUT_RZG_MOREDATA_EN:
          checkTag(tag, "rzg_moredata_en");
          return new InfoPanelBinding(component, view);
        // stock_moredata, stock_moredata_en, stock_moredata_top and stock_moredata_top_en, ids 228
        // to 231, give StockMoreDataBindingImpl, StockStatsBinding, StockQuoteBinding and
        // QuoteDetailBinding3.
        case LAYOUT_STOCK_MOREDATA:
          checkTag(tag, "stock_moredata");
          return new StockMoreDataBindingImpl(component, view);
        case LAYOUT_STOCK_MOREDATA_EN:
          checkTag(tag, "stock_moredata_en");
          return new StockStatsBinding(component, view);
        case LAYOUT_STOCK_MOREDATA_TOP:
          checkTag(tag, "stock_moredata_top");
          return new StockQuoteBinding(component, view);
        case LAYOUT_STOCK_MOREDATA_TOP_EN:
          checkTag(tag, "stock_moredata_top_en");
          return new QuoteDetailBinding3(component, view);
        case LAYOUT_VIEW_BD:
          checkTag(tag, "view_bd");
          return new BidDetailBinding(component, view);
        case LAYOUT_VIEW_CALENDAR_SELECT:
          checkTag(tag, "view_calendar_select");
          return new CalendarBinding(component, view);
        case LAYOUT_VIEW_COUNTER:
          checkTag(tag, "view_counter");
          return new TabPagerBinding(component, view);
        case LAYOUT_VIEW_DASH_TEXTVIEW:
          checkTag(tag, "view_dash_textview");
          return new ViewDashTextViewBindingImpl(component, view);
        case LAYOUT_VIEW_ETF_RV:
          checkTag(tag, "view_etf_rv");
          return new EtfRecyclerViewBindingImpl(component, view);
        case LAYOUT_VIEW_FUNDS:
          checkTag(tag, "view_funds");
          return new FundsFragmentBinding(component, view);
        case LAYOUT_VIEW_IPO_PROGRESS:
          checkTag(tag, "view_ipo_progress");
          return new ProgressTimelineBinding(component, view);
        case LAYOUT_VIEW_LOGIN_COUNTER:
          checkTag(tag, "view_login_counter");
          return new UnlockVerifyBinding(component, view);
        case LAYOUT_VIEW_MEMBER_STOCK:
          checkTag(tag, "view_member_stock");
          return new ListPanelBinding(component, view);
        case LAYOUT_VIEW_OPEN_ACCOUNT:
          checkTag(tag, "view_open_account");
          return new ViewOpenAccountBindingImpl(component, view);
        // view_option_header gives TitleListBinding and view_option_header_land gives
        // ContentListBinding. The two are handled as unrelated layouts.
        case LAYOUT_VIEW_OPTION_HEADER:
          checkTag(tag, "view_option_header");
          return new TitleListBinding(component, view);
        case LAYOUT_VIEW_OPTION_HEADER_LAND:
          checkTag(tag, "view_option_header_land");
          return new ContentListBinding(component, view);
        case LAYOUT_VIEW_PAN_KOU:
          checkTag(tag, "view_pan_kou");
          return new OrderBookBinding(component, view);
        case LAYOUT_VIEW_PRE_MARKET:
          checkTag(tag, "view_pre_market");
          return new QuoteDetailBinding4(component, view);
        case LAYOUT_VIEW_QUEUE:
          checkTag(tag, "view_queue");
          return new QueueBinding2(component, view);
        // warrantsrv_header, warrantsrv_header2 and warrantsrv_top give
        // WarrantsrvHeaderBindingImpl, RecordListBinding and WarrantsTopBindingImpl.
        case LAYOUT_WARRANTSRV_HEADER:
          checkTag(tag, "warrantsrv_header");
          return new WarrantsrvHeaderBindingImpl(component, view);
        case LAYOUT_WARRANTSRV_HEADER2:
          checkTag(tag, "warrantsrv_header2");
          return new RecordListBinding(component, view);
        case LAYOUT_WARRANTSRV_TOP:
          checkTag(tag, "warrantsrv_top");
          return new WarrantsTopBindingImpl(component, view);
        // This is the last case, local id 250. Every listed id has now either returned a binding
        // or thrown.
        case LAYOUT_WD:
          checkTag(tag, "wd");
          return new TvThreeBinding(component, view);
      }
    }
    // Reached when layoutId has no local constant. It is also reached if a constant is put into
    // the lookup but has no case, and then a listed layout would bind to null.
    return null;
  }

  /**
   * Returns null whatever views and layoutId are passed, so this mapper never supplies a binding
   * spread over several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root, so none binds to several views.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder. From a root tag string it recovers the
   * R.layout id, and gives 0 when the tag is null or is not one of the 251 known tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, layout/a_main_0 returns R.layout.a_main, while layout/a_main_1 is absent and
    // gives 0. Checking the boxed Integer for null before the int return avoids unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id. Only id 0, BR._all, is present, so convertBrIdToString(0) gives
   * _all and convertBrIdToString(1) gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with one new mapper on every call. Because getDataBinder and getLayoutId
   * return null or 0 for anything not listed here, a caller that combines mappers can move on to
   * this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the BR name table is built the first time convertBrIdToString reads it, not
   * when the outer class loads. It holds one entry because BR declares only _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Maps 0 to _all. If BR gains ids, each one needs a put here, or convertBrIdToString returns
      // null for it.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * A holder class, so Java builds this map on the first getLayoutId call that reads sKeys. Code
   * that never calls getLayoutId never fills its 251 entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 250 up to a 256-slot table and, with the default 0.75 load factor, grows once
     * it holds more than 192 entries. Its 251 entries pass that point, and lookups give the same
     * results either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(250);

    static {
      // Each key is exactly the string checkTag expects, layout/ plus name plus _0. So a root tag
      // that passes checkTag for a layout maps back here to that same layout's resource id.
      sKeys.put("layout/a_aboutus_0", com.dratebex.R.layout.a_aboutus);
      sKeys.put("layout/a_account_and_security_0", com.dratebex.R.layout.a_account_and_security);
      sKeys.put("layout/a_addbankcard_0", com.dratebex.R.layout.a_addbankcard);
      sKeys.put("layout/a_address_0", com.dratebex.R.layout.a_address);
      sKeys.put("layout/a_addwarn_0", com.dratebex.R.layout.a_addwarn);
      sKeys.put("layout/a_album_0", com.dratebex.R.layout.a_album);
      sKeys.put("layout/a_allastockde_0", com.dratebex.R.layout.a_allastockde);
      sKeys.put("layout/a_bank_name_0", com.dratebex.R.layout.a_bank_name);
      sKeys.put("layout/a_bankcard_0", com.dratebex.R.layout.a_bankcard);
      sKeys.put("layout/a_bankcarddetails_0", com.dratebex.R.layout.a_bankcarddetails);
      sKeys.put("layout/a_bankdetails_0", com.dratebex.R.layout.a_bankdetails);
      sKeys.put("layout/a_basic_information_0", com.dratebex.R.layout.a_basic_information);
      sKeys.put("layout/a_calendar_0", com.dratebex.R.layout.a_calendar);
      sKeys.put("layout/a_capitalrecord_0", com.dratebex.R.layout.a_capitalrecord);
      sKeys.put("layout/a_capitalrecorddetails_0", com.dratebex.R.layout.a_capitalrecorddetails);
      sKeys.put("layout/a_change_phone_email_0", com.dratebex.R.layout.a_change_phone_email);
      sKeys.put("layout/a_comment_0", com.dratebex.R.layout.a_comment);
      sKeys.put("layout/a_commission_0", com.dratebex.R.layout.a_commission);
      sKeys.put("layout/a_concept_plate_0", com.dratebex.R.layout.a_concept_plate);
      sKeys.put("layout/a_deposit_confirm_0", com.dratebex.R.layout.a_deposit_confirm);
      sKeys.put("layout/a_deposit_fps_0", com.dratebex.R.layout.a_deposit_fps);
      sKeys.put("layout/a_deposit_type_0", com.dratebex.R.layout.a_deposit_type);
      sKeys.put("layout/a_device_0", com.dratebex.R.layout.a_device);
      sKeys.put("layout/a_editoptional_0", com.dratebex.R.layout.a_editoptional);
      sKeys.put("layout/a_exchangerecord_0", com.dratebex.R.layout.a_exchangerecord);
      sKeys.put("layout/a_feedback_0", com.dratebex.R.layout.a_feedback);
      sKeys.put("layout/a_feedbacklist_0", com.dratebex.R.layout.a_feedbacklist);
      sKeys.put("layout/a_fhpx_0", com.dratebex.R.layout.a_fhpx);
      sKeys.put("layout/a_find_password_0", com.dratebex.R.layout.a_find_password);
      sKeys.put("layout/a_firmbargain_0", com.dratebex.R.layout.a_firmbargain);
      sKeys.put("layout/a_forget_trade_password_0", com.dratebex.R.layout.a_forget_trade_password);
      sKeys.put("layout/a_gesture_password_0", com.dratebex.R.layout.a_gesture_password);
      sKeys.put("layout/a_gesture_verification_0", com.dratebex.R.layout.a_gesture_verification);
      sKeys.put("layout/a_gsxd_0", com.dratebex.R.layout.a_gsxd);
      sKeys.put("layout/a_guide_0", com.dratebex.R.layout.a_guide);
      sKeys.put("layout/a_gujiatixing_0", com.dratebex.R.layout.a_gujiatixing);
      sKeys.put("layout/a_history_strategy_0", com.dratebex.R.layout.a_history_strategy);
      sKeys.put("layout/a_html_view_0", com.dratebex.R.layout.a_html_view);
      sKeys.put("layout/a_hy_0", com.dratebex.R.layout.a_hy);
      sKeys.put("layout/a_information_add_0", com.dratebex.R.layout.a_information_add);
      sKeys.put("layout/a_ipodetails_0", com.dratebex.R.layout.a_ipodetails);
      sKeys.put("layout/a_iporecorddetails_0", com.dratebex.R.layout.a_iporecorddetails);
      sKeys.put("layout/a_iposubcribe_0", com.dratebex.R.layout.a_iposubcribe);
      sKeys.put("layout/a_jsyzm_0", com.dratebex.R.layout.a_jsyzm);
      sKeys.put("layout/a_klinewebview_0", com.dratebex.R.layout.a_klinewebview);
      sKeys.put("layout/a_language_0", com.dratebex.R.layout.a_language);
      sKeys.put("layout/a_log_0", com.dratebex.R.layout.a_log);
      sKeys.put("layout/a_login_0", com.dratebex.R.layout.a_login);
      sKeys.put("layout/a_login_trade_0", com.dratebex.R.layout.a_login_trade);
      sKeys.put("layout/a_logoff_0", com.dratebex.R.layout.a_logoff);
      // layout/a_main_0 goes back to R.layout.a_main. This is the reverse of the a_main case,
      // which needs that same tag to return a MainTabsBinding.
      sKeys.put("layout/a_main_0", com.dratebex.R.layout.a_main);
      sKeys.put("layout/a_maipan_0", com.dratebex.R.layout.a_maipan);
      sKeys.put("layout/a_market_refresh_0", com.dratebex.R.layout.a_market_refresh);
      sKeys.put("layout/a_markhothy_0", com.dratebex.R.layout.a_markhothy);
      sKeys.put("layout/a_markhotstock_0", com.dratebex.R.layout.a_markhotstock);
      sKeys.put("layout/a_messageremind_0", com.dratebex.R.layout.a_messageremind);
      sKeys.put("layout/a_mine_message_0", com.dratebex.R.layout.a_mine_message);
      sKeys.put("layout/a_minewarning_0", com.dratebex.R.layout.a_minewarning);
      sKeys.put("layout/a_news_details_0", com.dratebex.R.layout.a_news_details);
      sKeys.put("layout/a_node_list_0", com.dratebex.R.layout.a_node_list);
      sKeys.put("layout/a_oldloginpwd_0", com.dratebex.R.layout.a_oldloginpwd);
      sKeys.put("layout/a_option_land_0", com.dratebex.R.layout.a_option_land);
      sKeys.put("layout/a_pager_account_detail_0", com.dratebex.R.layout.a_pager_account_detail);
      sKeys.put("layout/a_pager_trading_0", com.dratebex.R.layout.a_pager_trading);
      sKeys.put("layout/a_paydetails_0", com.dratebex.R.layout.a_paydetails);
      sKeys.put("layout/a_pdf2_0", com.dratebex.R.layout.a_pdf2);
      sKeys.put("layout/a_pdf_view_0", com.dratebex.R.layout.a_pdf_view);
      sKeys.put("layout/a_pdfopen_0", com.dratebex.R.layout.a_pdfopen);
      sKeys.put("layout/a_persent_0", com.dratebex.R.layout.a_persent);
      sKeys.put("layout/a_persondata_0", com.dratebex.R.layout.a_persondata);
      sKeys.put("layout/a_pick_0", com.dratebex.R.layout.a_pick);
      sKeys.put("layout/a_plate_detail_0", com.dratebex.R.layout.a_plate_detail);
      sKeys.put("layout/a_push_setting_0", com.dratebex.R.layout.a_push_setting);
      sKeys.put("layout/a_pwd_0", com.dratebex.R.layout.a_pwd);
      sKeys.put("layout/a_ranklist_0", com.dratebex.R.layout.a_ranklist);
      sKeys.put("layout/a_regis_0", com.dratebex.R.layout.a_regis);
      sKeys.put("layout/a_rzrq_0", com.dratebex.R.layout.a_rzrq);
      sKeys.put("layout/a_rzrqdetails_0", com.dratebex.R.layout.a_rzrqdetails);
      sKeys.put("layout/a_search_0", com.dratebex.R.layout.a_search);
      sKeys.put("layout/a_securitiesaccount_0", com.dratebex.R.layout.a_securitiesaccount);
      sKeys.put("layout/a_set_node_0", com.dratebex.R.layout.a_set_node);
      sKeys.put("layout/a_set_password_0", com.dratebex.R.layout.a_set_password);
      sKeys.put("layout/a_set_trade_password_0", com.dratebex.R.layout.a_set_trade_password);
      sKeys.put("layout/a_setjypassword_0", com.dratebex.R.layout.a_setjypassword);
      sKeys.put("layout/a_setting_0", com.dratebex.R.layout.a_setting);
      sKeys.put("layout/a_simulate_firmbargain_0", com.dratebex.R.layout.a_simulate_firmbargain);
      sKeys.put("layout/a_simulate_trade_detail_0", com.dratebex.R.layout.a_simulate_trade_detail);
      sKeys.put("layout/a_simulate_trade_record_0", com.dratebex.R.layout.a_simulate_trade_record);
      sKeys.put("layout/a_splash_0", com.dratebex.R.layout.a_splash);
      sKeys.put("layout/a_stock_detail_0", com.dratebex.R.layout.a_stock_detail);
      sKeys.put("layout/a_stock_detail_land_0", com.dratebex.R.layout.a_stock_detail_land);
      sKeys.put("layout/a_subscriberecord_0", com.dratebex.R.layout.a_subscriberecord);
      sKeys.put("layout/a_theme_0", com.dratebex.R.layout.a_theme);
      sKeys.put("layout/a_tixian_0", com.dratebex.R.layout.a_tixian);
      sKeys.put("layout/a_tjddetails_0", com.dratebex.R.layout.a_tjddetails);
      sKeys.put("layout/a_trade_record_0", com.dratebex.R.layout.a_trade_record);
      sKeys.put("layout/a_traderecorddetails_0", com.dratebex.R.layout.a_traderecorddetails);
      sKeys.put("layout/a_warrants_center_0", com.dratebex.R.layout.a_warrants_center);
      sKeys.put("layout/a_webview_0", com.dratebex.R.layout.a_webview);
      sKeys.put("layout/a_webview_kh_0", com.dratebex.R.layout.a_webview_kh);
      sKeys.put("layout/a_withdrawal_0", com.dratebex.R.layout.a_withdrawal);
      sKeys.put("layout/a_xgjypassword_0", com.dratebex.R.layout.a_xgjypassword);
      sKeys.put("layout/a_xgrg_0", com.dratebex.R.layout.a_xgrg);
      sKeys.put("layout/a_zbzfb_0", com.dratebex.R.layout.a_zbzfb);
      sKeys.put("layout/a_zdph_0", com.dratebex.R.layout.a_zdph);
      sKeys.put("layout/a_zhtype_0", com.dratebex.R.layout.a_zhtype);
      // astock_layout is keyed by its whole tag, so it cannot collide with any a_ entry.
      sKeys.put("layout/astock_layout_0", com.dratebex.R.layout.astock_layout);
      sKeys.put("layout/base_head_0", com.dratebex.R.layout.base_head);
      sKeys.put("layout/base_head2_0", com.dratebex.R.layout.base_head2);
      sKeys.put("layout/base_market_0", com.dratebex.R.layout.base_market);
      sKeys.put("layout/base_marketcn_0", com.dratebex.R.layout.base_marketcn);
      sKeys.put("layout/base_select_0", com.dratebex.R.layout.base_select);
      sKeys.put("layout/base_zjlxqs_0", com.dratebex.R.layout.base_zjlxqs);
      sKeys.put("layout/change_bank_info_0", com.dratebex.R.layout.change_bank_info);
      sKeys.put("layout/currency_exchange_0", com.dratebex.R.layout.currency_exchange);
      sKeys.put("layout/d_ipo_sub_0", com.dratebex.R.layout.d_ipo_sub);
      sKeys.put("layout/d_ipocancel_0", com.dratebex.R.layout.d_ipocancel);
      sKeys.put("layout/d_pwd_0", com.dratebex.R.layout.d_pwd);
      sKeys.put("layout/d_update_0", com.dratebex.R.layout.d_update);
      sKeys.put("layout/d_znxg_factor_0", com.dratebex.R.layout.d_znxg_factor);
      sKeys.put("layout/d_znxg_select_bottom_0", com.dratebex.R.layout.d_znxg_select_bottom);
      sKeys.put("layout/empty_view_0", com.dratebex.R.layout.empty_view);
      sKeys.put("layout/f_account_0", com.dratebex.R.layout.f_account);
      sKeys.put("layout/f_account_item_0", com.dratebex.R.layout.f_account_item);
      sKeys.put("layout/f_allastock_0", com.dratebex.R.layout.f_allastock);
      sKeys.put("layout/f_allsecuritiesaccount_0", com.dratebex.R.layout.f_allsecuritiesaccount);
      sKeys.put("layout/f_calendar_item_0", com.dratebex.R.layout.f_calendar_item);
      sKeys.put("layout/f_cfd_account_0", com.dratebex.R.layout.f_cfd_account);
      sKeys.put("layout/f_cfdlist_0", com.dratebex.R.layout.f_cfdlist);
      sKeys.put("layout/f_demo_0", com.dratebex.R.layout.f_demo);
      sKeys.put("layout/f_finance_0", com.dratebex.R.layout.f_finance);
      sKeys.put("layout/f_found_0", com.dratebex.R.layout.f_found);
      sKeys.put("layout/f_global_0", com.dratebex.R.layout.f_global);
      sKeys.put("layout/f_gsxd_0", com.dratebex.R.layout.f_gsxd);
      sKeys.put("layout/f_guide1_0", com.dratebex.R.layout.f_guide1);
      sKeys.put("layout/f_guide2_0", com.dratebex.R.layout.f_guide2);
      sKeys.put("layout/f_guide3_0", com.dratebex.R.layout.f_guide3);
      sKeys.put("layout/f_hq_0", com.dratebex.R.layout.f_hq);
      sKeys.put("layout/f_ipo_all_0", com.dratebex.R.layout.f_ipo_all);
      sKeys.put("layout/f_ipo_listed_0", com.dratebex.R.layout.f_ipo_listed);
      sKeys.put("layout/f_ipo_sub_0", com.dratebex.R.layout.f_ipo_sub);
      sKeys.put("layout/f_ipo_tobelisted_0", com.dratebex.R.layout.f_ipo_tobelisted);
      sKeys.put("layout/f_kline_0", com.dratebex.R.layout.f_kline);
      sKeys.put("layout/f_market_0", com.dratebex.R.layout.f_market);
      sKeys.put("layout/f_marketcn_0", com.dratebex.R.layout.f_marketcn);
      sKeys.put("layout/f_marketcnlist_0", com.dratebex.R.layout.f_marketcnlist);
      sKeys.put("layout/f_marketdown_0", com.dratebex.R.layout.f_marketdown);
      sKeys.put("layout/f_markethk_0", com.dratebex.R.layout.f_markethk);
      sKeys.put("layout/f_markhotstock_0", com.dratebex.R.layout.f_markhotstock);
      sKeys.put("layout/f_me_0", com.dratebex.R.layout.f_me);
      sKeys.put("layout/f_mine_dqcc_0", com.dratebex.R.layout.f_mine_dqcc);
      sKeys.put("layout/f_mine_dqwt_0", com.dratebex.R.layout.f_mine_dqwt);
      sKeys.put("layout/f_minewarninglist_0", com.dratebex.R.layout.f_minewarninglist);
      sKeys.put("layout/f_news_0", com.dratebex.R.layout.f_news);
      sKeys.put("layout/f_news_type_0", com.dratebex.R.layout.f_news_type);
      sKeys.put("layout/f_one_day_0", com.dratebex.R.layout.f_one_day);
      sKeys.put("layout/f_option_0", com.dratebex.R.layout.f_option);
      sKeys.put("layout/f_option_custom_0", com.dratebex.R.layout.f_option_custom);
      sKeys.put("layout/f_optionallist_0", com.dratebex.R.layout.f_optionallist);
      sKeys.put("layout/f_pager_trade_account_0", com.dratebex.R.layout.f_pager_trade_account);
      sKeys.put("layout/f_quotes_0", com.dratebex.R.layout.f_quotes);
      sKeys.put("layout/f_quotes_index_0", com.dratebex.R.layout.f_quotes_index);
      sKeys.put("layout/f_quotes_ipo_0", com.dratebex.R.layout.f_quotes_ipo);
      sKeys.put("layout/f_ranklist_0", com.dratebex.R.layout.f_ranklist);
      sKeys.put("layout/f_rqlist_0", com.dratebex.R.layout.f_rqlist);
      sKeys.put("layout/f_rujinrecord_0", com.dratebex.R.layout.f_rujinrecord);
      sKeys.put("layout/f_rzlist_0", com.dratebex.R.layout.f_rzlist);
      sKeys.put("layout/f_securitiesaccount_0", com.dratebex.R.layout.f_securitiesaccount);
      sKeys.put("layout/f_simulate_trade_record_0", com.dratebex.R.layout.f_simulate_trade_record);
      // Like its put, this entry sits in name order even though its constant is 251. HashMap does
      // not depend on insertion order, so placement here has no effect.
      sKeys.put("layout/f_simulate_asset_0", com.dratebex.R.layout.f_simulate_asset);
      sKeys.put("layout/f_tixianrecord_0", com.dratebex.R.layout.f_tixianrecord);
      sKeys.put("layout/f_trade_0", com.dratebex.R.layout.f_trade);
      sKeys.put("layout/f_tradeing_0", com.dratebex.R.layout.f_tradeing);
      sKeys.put("layout/f_user_0", com.dratebex.R.layout.f_user);
      sKeys.put("layout/f_warrants_0", com.dratebex.R.layout.f_warrants);
      sKeys.put("layout/f_webview_0", com.dratebex.R.layout.f_webview);
      sKeys.put("layout/f_xgrgdown_0", com.dratebex.R.layout.f_xgrgdown);
      sKeys.put("layout/f_ycdorderlist_0", com.dratebex.R.layout.f_ycdorderlist);
      sKeys.put("layout/f_ycjorderlist_0", com.dratebex.R.layout.f_ycjorderlist);
      sKeys.put("layout/f_zj_0", com.dratebex.R.layout.f_zj);
      sKeys.put("layout/fragment_five_day_0", com.dratebex.R.layout.fragment_five_day);
      // The bare name gesture gives the key layout/gesture_0. A lookup on it returns
      // R.layout.gesture, never either of the a_gesture layouts.
      sKeys.put("layout/gesture_0", com.dratebex.R.layout.gesture);
      sKeys.put("layout/header_listed_0", com.dratebex.R.layout.header_listed);
      sKeys.put("layout/item_bank_name_0", com.dratebex.R.layout.item_bank_name);
      sKeys.put("layout/item_bankcardlist_0", com.dratebex.R.layout.item_bankcardlist);
      sKeys.put("layout/item_capitalflow_0", com.dratebex.R.layout.item_capitalflow);
      sKeys.put("layout/item_city_0", com.dratebex.R.layout.item_city);
      sKeys.put("layout/item_dialog_menu_0", com.dratebex.R.layout.item_dialog_menu);
      sKeys.put("layout/item_fhpx_0", com.dratebex.R.layout.item_fhpx);
      sKeys.put("layout/item_globalcontent_0", com.dratebex.R.layout.item_globalcontent);
      sKeys.put("layout/item_globallist_0", com.dratebex.R.layout.item_globallist);
      sKeys.put("layout/item_historical_straegy_0", com.dratebex.R.layout.item_historical_straegy);
      sKeys.put("layout/item_picker_0", com.dratebex.R.layout.item_picker);
      sKeys.put("layout/item_recycler_0", com.dratebex.R.layout.item_recycler);
      sKeys.put("layout/item_selectbankpop_0", com.dratebex.R.layout.item_selectbankpop);
      sKeys.put("layout/item_tp_stock_0", com.dratebex.R.layout.item_tp_stock);
      sKeys.put("layout/item_znxg_hy_0", com.dratebex.R.layout.item_znxg_hy);
      sKeys.put("layout/item_znxg_result_list_0", com.dratebex.R.layout.item_znxg_result_list);
      sKeys.put("layout/item_znxg_select_bottom_0", com.dratebex.R.layout.item_znxg_select_bottom);
      sKeys.put("layout/jnz_moredata_0", com.dratebex.R.layout.jnz_moredata);
      sKeys.put("layout/jnz_moredata_en_0", com.dratebex.R.layout.jnz_moredata_en);
      sKeys.put("layout/newrv_header_0", com.dratebex.R.layout.newrv_header);
      sKeys.put("layout/nxz_moredata_0", com.dratebex.R.layout.nxz_moredata);
      sKeys.put("layout/nxz_moredata_en_0", com.dratebex.R.layout.nxz_moredata_en);
      sKeys.put("layout/pop_auth_counter_password_0", com.dratebex.R.layout.pop_auth_counter_password);
      sKeys.put("layout/pop_confirm_0", com.dratebex.R.layout.pop_confirm);
      sKeys.put("layout/pop_dw_0", com.dratebex.R.layout.pop_dw);
      sKeys.put("layout/pop_iknow_0", com.dratebex.R.layout.pop_iknow);
      sKeys.put("layout/pop_ipocenter_0", com.dratebex.R.layout.pop_ipocenter);
      sKeys.put("layout/pop_jj_dw_0", com.dratebex.R.layout.pop_jj_dw);
      sKeys.put("layout/pop_login_out_confirm_0", com.dratebex.R.layout.pop_login_out_confirm);
      sKeys.put("layout/pop_login_switch_0", com.dratebex.R.layout.pop_login_switch);
      sKeys.put("layout/pop_login_trade_0", com.dratebex.R.layout.pop_login_trade);
      sKeys.put("layout/pop_logoff_cancel_0", com.dratebex.R.layout.pop_logoff_cancel);
      sKeys.put("layout/pop_logoff_exit_0", com.dratebex.R.layout.pop_logoff_exit);
      sKeys.put("layout/pop_logoff_login_0", com.dratebex.R.layout.pop_logoff_login);
      sKeys.put("layout/pop_min_0", com.dratebex.R.layout.pop_min);
      sKeys.put("layout/pop_option_0", com.dratebex.R.layout.pop_option);
      sKeys.put("layout/pop_option_style_0", com.dratebex.R.layout.pop_option_style);
      sKeys.put("layout/pop_order_0", com.dratebex.R.layout.pop_order);
      sKeys.put("layout/pop_order_simulate_0", com.dratebex.R.layout.pop_order_simulate);
      sKeys.put("layout/pop_set_realinfo_0", com.dratebex.R.layout.pop_set_realinfo);
      sKeys.put("layout/pop_stockdetails_0", com.dratebex.R.layout.pop_stockdetails);
      sKeys.put("layout/pop_upload_log_0", com.dratebex.R.layout.pop_upload_log);
      sKeys.put("layout/pop_warrants_param_0", com.dratebex.R.layout.pop_warrants_param);
      sKeys.put("layout/pop_withdrawal_confirm_0", com.dratebex.R.layout.pop_withdrawal_confirm);
      sKeys.put("layout/rzg_moredata_0", com.dratebex.R.layout.rzg_moredata);
      sKeys.put("layout/rzg_moredata_en_0", com.dratebex.R.layout.rzg_moredata_en);
      sKeys.put("layout/stock_moredata_0", com.dratebex.R.layout.stock_moredata);
      sKeys.put("layout/stock_moredata_en_0", com.dratebex.R.layout.stock_moredata_en);
      sKeys.put("layout/stock_moredata_top_0", com.dratebex.R.layout.stock_moredata_top);
      sKeys.put("layout/stock_moredata_top_en_0", com.dratebex.R.layout.stock_moredata_top_en);
      sKeys.put("layout/view_bd_0", com.dratebex.R.layout.view_bd);
      sKeys.put("layout/view_calendar_select_0", com.dratebex.R.layout.view_calendar_select);
      sKeys.put("layout/view_counter_0", com.dratebex.R.layout.view_counter);
      sKeys.put("layout/view_dash_textview_0", com.dratebex.R.layout.view_dash_textview);
      sKeys.put("layout/view_etf_rv_0", com.dratebex.R.layout.view_etf_rv);
      sKeys.put("layout/view_funds_0", com.dratebex.R.layout.view_funds);
      sKeys.put("layout/view_ipo_progress_0", com.dratebex.R.layout.view_ipo_progress);
      sKeys.put("layout/view_login_counter_0", com.dratebex.R.layout.view_login_counter);
      sKeys.put("layout/view_member_stock_0", com.dratebex.R.layout.view_member_stock);
      sKeys.put("layout/view_open_account_0", com.dratebex.R.layout.view_open_account);
      sKeys.put("layout/view_option_header_0", com.dratebex.R.layout.view_option_header);
      sKeys.put("layout/view_option_header_land_0", com.dratebex.R.layout.view_option_header_land);
      sKeys.put("layout/view_pan_kou_0", com.dratebex.R.layout.view_pan_kou);
      sKeys.put("layout/view_pre_market_0", com.dratebex.R.layout.view_pre_market);
      sKeys.put("layout/view_queue_0", com.dratebex.R.layout.view_queue);
      sKeys.put("layout/warrantsrv_header_0", com.dratebex.R.layout.warrantsrv_header);
      sKeys.put("layout/warrantsrv_header2_0", com.dratebex.R.layout.warrantsrv_header2);
      sKeys.put("layout/warrantsrv_top_0", com.dratebex.R.layout.warrantsrv_top);
      // This is the last of the 251 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // with a case but no key here binds through getDataBinder, but getLayoutId returns 0 for its
      // tag.
      sKeys.put("layout/wd_0", com.dratebex.R.layout.wd);
    }
  }
}
