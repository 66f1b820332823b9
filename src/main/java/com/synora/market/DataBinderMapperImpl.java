/*
 * Maps this app module's layouts to their ViewDataBinding classes. A layout int is turned into a
 * dense internal number from 1 to 159, the root view's tag is checked against the single string
 * that layout accepts, and the matching BindingImpl is built with the caller's
 * DataBindingComponent and view. getDataBinder splits the 159 numbers across four switch methods
 * of at most 50 cases each, chosen by (number - 1) / 50. getLayoutId goes the other way, from a
 * tag string back to the layout int, through a lazily built HashMap keyed by the same tag strings.
 * For every layout, the constant list, the static lookup, the case in the right switch method and
 * the tag map must agree; collectDependencies supplies mappers for five other modules.
 */
package com.synora.market;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synora.market.binding.ActivityAboutMeBindingImpl;
import com.synora.market.binding.ActivityAccountSafeBindingImpl;
import com.synora.market.binding.ActivityAddNewAddressBindingImpl;
import com.synora.market.binding.ActivityAddOrEditInvoiceHeaderBindingImpl;
import com.synora.market.binding.ActivityAddressManagerBindingImpl;
import com.synora.market.binding.ActivityAftercareBindingImpl;
import com.synora.market.binding.ActivityApplyPlatformInterventionBindingImpl;
import com.synora.market.binding.ActivityBackPasswdBindingImpl;
import com.synora.market.binding.ActivityBrowsingGoodsBindingImpl;
import com.synora.market.binding.ActivityChangeOrderAddressBindingImpl;
import com.synora.market.binding.ActivityCommentDetailBindingImpl;
import com.synora.market.binding.ActivityComplaintsFeedbackBindingImpl;
import com.synora.market.binding.ActivityCouponCenterBindingImpl;
import com.synora.market.binding.ActivityDeleteInvoiceBindingImpl;
import com.synora.market.binding.ActivityEditAddressBindingImpl;
import com.synora.market.binding.ActivityFillInOrderBindingImpl;
import com.synora.market.binding.ActivityFollowGoodsBindingImpl;
import com.synora.market.binding.ActivityFollowStoreBindingImpl;
import com.synora.market.binding.ActivityGoodsCommentBindingImpl;
import com.synora.market.binding.ActivityGoodsDetailBindingImpl;
import com.synora.market.binding.ActivityGoodsListBindingImpl;
import com.synora.market.binding.ActivityGuideBindingImpl;
import com.synora.market.binding.ActivityHelperCenterBindingImpl;
import com.synora.market.binding.ActivityInvoiceHeaderManagerBindingImpl;
import com.synora.market.binding.ActivityJinRiTeJiaBindingImpl;
import com.synora.market.binding.ActivityLoginBindingImpl;
import com.synora.market.binding.ActivityMainBindingImpl;
import com.synora.market.binding.ActivityMessageNoticeBindingImpl;
import com.synora.market.binding.ActivityMyCommentContainBindingImpl;
import com.synora.market.binding.ActivityMyCouponBindingImpl;
import com.synora.market.binding.ActivityNegotiationHistoryBindingImpl;
import com.synora.market.binding.ActivityOrderAftercareBindingImpl;
import com.synora.market.binding.ActivityOrderContainBindingImpl;
import com.synora.market.binding.ActivityOrderDetailBindingImpl;
import com.synora.market.binding.ActivityPaintsGoodsDetailBindingImpl;
import com.synora.market.binding.ActivityPayBindingImpl;
import com.synora.market.binding.ActivityPermissionDescBindingImpl;
import com.synora.market.binding.ActivityPointsAftercareBindingImpl;
import com.synora.market.binding.ActivityPointsApplyPlatformInterventionBindingImpl;
import com.synora.market.binding.ActivityPointsFillInOrderBindingImpl;
import com.synora.market.binding.ActivityPointsGoodsListBindingImpl;
import com.synora.market.binding.ActivityPointsMallBillBindingImpl;
import com.synora.market.binding.ActivityPointsMallBindingImpl;
import com.synora.market.binding.ActivityPointsNegotiationHistoryBindingImpl;
import com.synora.market.binding.ActivityPointsOrderAftercareBindingImpl;
import com.synora.market.binding.ActivityPointsOrderDetailBindingImpl;
import com.synora.market.binding.ActivityPointsPayBindingImpl;
import com.synora.market.binding.ActivityPointsTravelTrajectoryBindingImpl;
import com.synora.market.binding.ActivityPostCommentsBindingImpl;
import com.synora.market.binding.ActivityRegister2BindingImpl;
import com.synora.market.binding.ActivityRegisterBindingImpl;
import com.synora.market.binding.ActivityReviseCommentBindingImpl;
import com.synora.market.binding.ActivityScanBindingImpl;
import com.synora.market.binding.ActivityScanOtherLoginBindingImpl;
import com.synora.market.binding.ActivitySettingBindingImpl;
import com.synora.market.binding.ActivityShipToAddressBindingImpl;
import com.synora.market.binding.ActivityStoreClassificationGoodsListBindingImpl;
import com.synora.market.binding.ActivityStoreMainBindingImpl;
import com.synora.market.binding.ActivityStoreSearchBindingImpl;
import com.synora.market.binding.ActivitySystemMsgBindingImpl;
import com.synora.market.binding.ActivityTravelTrajectoryBindingImpl;
import com.synora.market.binding.ActivityUserInfoBindingImpl;
import com.synora.market.binding.ActivityWxBindPhoneBindingImpl;
import com.synora.market.binding.DialogAftercareReasonBindingImpl;
import com.synora.market.binding.DialogCartCouponBindingImpl;
import com.synora.market.binding.DialogChangePasswdBindingImpl;
import com.synora.market.binding.DialogChangePhotoBindingImpl;
import com.synora.market.binding.DialogChangeUserAccountNameBindingImpl;
import com.synora.market.binding.DialogChangeUserNicknameBindingImpl;
import com.synora.market.binding.DialogClassificationThreeInfoChoiceBindingImpl;
import com.synora.market.binding.DialogCouponCenterFilterBindingImpl;
import com.synora.market.binding.DialogFillInOrderCouponChoiceBindingImpl;
import com.synora.market.binding.DialogGoodsCanShuShuoMingBindingImpl;
import com.synora.market.binding.DialogGoodsFilterCriteriaBindingImpl;
import com.synora.market.binding.DialogInvoiceChoiceBindingImpl;
import com.synora.market.binding.DialogLatestAnnouncementBindingImpl;
import com.synora.market.binding.DialogLogisticsStatusBindingImpl;
import com.synora.market.binding.DialogMyCouponFilterBindingImpl;
import com.synora.market.binding.DialogOrderMoreOptBindingImpl;
import com.synora.market.binding.DialogPointsMallSpecificationsChoiceBindingImpl;
import com.synora.market.binding.DialogPointsTaskBindingImpl;
import com.synora.market.binding.DialogRealNameAuthenticationBindingImpl;
import com.synora.market.binding.DialogReasonComplaintBindingImpl;
import com.synora.market.binding.DialogSelfProvidedAuditCodeBindingImpl;
import com.synora.market.binding.DialogSpecificationsChoiceBindingImpl;
import com.synora.market.binding.DialogUserSexChoiceBindingImpl;
import com.synora.market.binding.DialogUserYinSiBindingImpl;
import com.synora.market.binding.DialogVarietyClassificationBindingImpl;
import com.synora.market.binding.DialogVersionCheckBindingImpl;
import com.synora.market.binding.FragmentCartBindingImpl;
import com.synora.market.binding.FragmentClassificationBindingImpl;
import com.synora.market.binding.FragmentCommentListBindingImpl;
import com.synora.market.binding.FragmentCouponListBindingImpl;
import com.synora.market.binding.FragmentDesignatedGoodsCouponListBindingImpl;
import com.synora.market.binding.FragmentExchangeRecordsListBindingImpl;
import com.synora.market.binding.FragmentGoodsCommentListBindingImpl;
import com.synora.market.binding.FragmentHelperListBindingImpl;
import com.synora.market.binding.FragmentHomeBindingImpl;
import com.synora.market.binding.FragmentMineBindingImpl;
import com.synora.market.binding.FragmentMsgBindingImpl;
import com.synora.market.binding.FragmentMyCouponBindingImpl;
import com.synora.market.binding.FragmentOrderListBindingImpl;
import com.synora.market.binding.FragmentPlatformCouponListBindingImpl;
import com.synora.market.binding.FragmentPointsMallExchangeRecords2BindingImpl;
import com.synora.market.binding.FragmentPointsMallExchangeRecordsBindingImpl;
import com.synora.market.binding.FragmentPointsMallMainBindingImpl;
import com.synora.market.binding.FragmentStoreAllGoodsBindingImpl;
import com.synora.market.binding.FragmentStoreContactBindingImpl;
import com.synora.market.binding.FragmentStoreCouponListBindingImpl;
import com.synora.market.binding.FragmentStoreGoodsClassificationBindingImpl;
import com.synora.market.binding.FragmentStoreIntroduceBindingImpl;
import com.synora.market.binding.FragmentStoreMainBindingImpl;
import com.synora.market.binding.FragmentSystemMsgBindingImpl;
import com.synora.market.binding.FragmentToBeCommentBindingImpl;
import com.synora.market.binding.ViewCartStoreGoodsBindingImpl;
import com.synora.market.binding.ViewGoodsDeliveryMethodBindingImpl;
import com.synora.market.binding.ViewGoodsDetailCommentBindingImpl;
import com.synora.market.binding.ViewGoodsDetailGoodsIntroduceBindingImpl;
import com.synora.market.binding.ViewGoodsDetailGoodsSpecificationsBindingImpl;
import com.synora.market.binding.ViewGoodsDetailStoreGoodsInfoBindingImpl;
import com.synora.market.binding.ViewGoodsFilterCriteriaBindingImpl;
import com.synora.market.binding.ViewItemAddressBindingImpl;
import com.synora.market.binding.ViewItemAfterOrderBindingImpl;
import com.synora.market.binding.ViewItemClassificationTopBindingImpl;
import com.synora.market.binding.ViewItemCommentBindingImpl;
import com.synora.market.binding.ViewItemCouponBindingImpl;
import com.synora.market.binding.ViewItemExchangeRecordsBindingImpl;
import com.synora.market.binding.ViewItemFollowGoodsBindingImpl;
import com.synora.market.binding.ViewItemFollowStoreBindingImpl;
import com.synora.market.binding.ViewItemGoodsComment2BindingImpl;
import com.synora.market.binding.ViewItemGoodsCommentBindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle1BindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle2BindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle3BindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle4BindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle5BindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle6BindingImpl;
import com.synora.market.binding.ViewItemGoodsStyle7BindingImpl;
import com.synora.market.binding.ViewItemHomeTopBindingImpl;
import com.synora.market.binding.ViewItemInvoiceHeaderBindingImpl;
import com.synora.market.binding.ViewItemNegotiationHistoryBindingImpl;
import com.synora.market.binding.ViewItemOrderBindingImpl;
import com.synora.market.binding.ViewItemPointsGoodsStyle1BindingImpl;
import com.synora.market.binding.ViewItemPointsMallBillBindingImpl;
import com.synora.market.binding.ViewItemSearchStoreBindingImpl;
import com.synora.market.binding.ViewItemStoreMainTopBindingImpl;
import com.synora.market.binding.ViewItemSystemMsgBindingImpl;
import com.synora.market.binding.ViewItemToBeCommentBindingImpl;
import com.synora.market.binding.ViewOrderDetailGoodsBindingImpl;
import com.synora.market.binding.ViewOrderStoreGoodsBindingImpl;
import com.synora.market.binding.ViewPaintsGoodsDetailStoreGoodsInfoBindingImpl;
import com.synora.market.binding.ViewPointsGoodsDetailGoodsIntroduceBindingImpl;
import com.synora.market.binding.ViewPointsGoodsDetailGoodsSpecificationsBindingImpl;
import com.synora.market.binding.ViewPointsOrderDetailGoodsBindingImpl;
import com.synora.market.binding.ViewPointsOrderStoreGoodsBindingImpl;
import com.synora.market.databinding.ActivityMsgPushSettingBindingImpl;
import com.synora.market.databinding.ActivityPayResultBindingImpl;
import com.synora.market.databinding.ActivityScanLoginVerifyBindingImpl;
import com.synora.market.databinding.DialogBuyCountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime calls getDataBinder,
 * getLayoutId, convertBrIdToString and collectDependencies on it. All lookup state is static and
 * filled by class or nested-class initializers; instances have no fields of their own, so any
 * number of them behave the same. Each layout needs four matching pieces: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its number selects, and a key in
 * InnerLayoutIdLookup. If one piece is left out, that layout either reads back as unknown or
 * throws at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 159 with no gaps, in layout-name order with the
   * activity_ layouts first. Numbering starts at 1, not 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as a layout this module does not own; a layout
   * numbered 0 would never be bound. The number also picks the switch method: 1 gives (1 - 1) / 50
   * = 0, so activity_about_me is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDOREDITINVOICEHEADER = 4;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 5;

  /**
   * The layout is activity_aftercare_detail, but its case builds ActivityAftercareBindingImpl. The
   * class name is not formed from this constant, so searching for a class named after the layout
   * will not find it.
   */
  private static final int LAYOUT_ACTIVITYAFTERCAREDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAPPLYPLATFORMINTERVENTION = 7;

  private static final int LAYOUT_ACTIVITYBACKPASSWD = 8;

  private static final int LAYOUT_ACTIVITYBROWSINGGOODS = 9;

  private static final int LAYOUT_ACTIVITYCHANGEORDERADDRESS = 10;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYCOUPONCENTER = 13;

  private static final int LAYOUT_ACTIVITYDELETEINVOICE = 14;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 15;

  private static final int LAYOUT_ACTIVITYFILLINORDER = 16;

  private static final int LAYOUT_ACTIVITYFOLLOWGOODS = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWSTORE = 18;

  private static final int LAYOUT_ACTIVITYGOODSCOMMENT = 19;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 20;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 21;

  private static final int LAYOUT_ACTIVITYGUIDE = 22;

  private static final int LAYOUT_ACTIVITYHELPERCENTER = 23;

  private static final int LAYOUT_ACTIVITYINVOICEHEADERMANAGER = 24;

  private static final int LAYOUT_ACTIVITYJINRITEJIA = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICE = 28;

  /**
   * Number 29 lands in the first switch method, since (29 - 1) / 50 = 0. Its binding class,
   * ActivityMsgPushSettingBindingImpl, is imported from the databinding subpackage rather than the
   * binding subpackage that supplies most entries; the switch treats it like any other.
   */
  private static final int LAYOUT_ACTIVITYMSGPUSHSETTING = 29;

  private static final int LAYOUT_ACTIVITYMYCOMMENTCONTAIN = 30;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 31;

  private static final int LAYOUT_ACTIVITYNEGOTIATIONHISTORY = 32;

  private static final int LAYOUT_ACTIVITYORDERAFTERCARE = 33;

  private static final int LAYOUT_ACTIVITYORDERCONTAIN = 34;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPAINTSGOODSDETAIL = 36;

  private static final int LAYOUT_ACTIVITYPAY = 37;

  /**
   * Pay result, number 38, is a second entry whose binding class comes from the databinding
   * subpackage; it still goes through internalGetViewDataBinding0 like its neighbours.
   */
  private static final int LAYOUT_ACTIVITYPAYRESULT = 38;

  private static final int LAYOUT_ACTIVITYPERMISSIONDESC = 39;

  /**
   * As with the non-points aftercare entry, activity_points_aftercare_detail is bound by
   * ActivityPointsAftercareBindingImpl, a class name without the detail part.
   */
  private static final int LAYOUT_ACTIVITYPOINTSAFTERCAREDETAIL = 40;

  private static final int LAYOUT_ACTIVITYPOINTSAPPLYPLATFORMINTERVENTION = 41;

  private static final int LAYOUT_ACTIVITYPOINTSFILLINORDER = 42;

  private static final int LAYOUT_ACTIVITYPOINTSGOODSLIST = 43;

  private static final int LAYOUT_ACTIVITYPOINTSMALL = 44;

  private static final int LAYOUT_ACTIVITYPOINTSMALLBILL = 45;

  private static final int LAYOUT_ACTIVITYPOINTSNEGOTIATIONHISTORY = 46;

  private static final int LAYOUT_ACTIVITYPOINTSORDERAFTERCARE = 47;

  private static final int LAYOUT_ACTIVITYPOINTSORDERDETAIL = 48;

  private static final int LAYOUT_ACTIVITYPOINTSPAY = 49;

  /**
   * Number 50 is the last one the first switch method owns: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. Any number from 51 up gives a quotient of at least 1, so a case for it placed in
   * internalGetViewDataBinding0 would never be reached.
   */
  private static final int LAYOUT_ACTIVITYPOINTSTRAVELTRAJECTORY = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so activity_post_comments and every
   * layout up to number 100 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPOSTCOMMENTS = 51;

  /**
   * activity_register comes before activity_register2 because the numbering follows name order and
   * the shorter name sorts first. The two tag strings differ only by the 2, so each is matched
   * strictly by its own string.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 52;

  private static final int LAYOUT_ACTIVITYREGISTER2 = 53;

  private static final int LAYOUT_ACTIVITYREVISECOMMENT = 54;

  private static final int LAYOUT_ACTIVITYSCAN = 55;

  /**
   * Scan-login-verify is the third activity whose binding class is imported from the databinding
   * subpackage; its case in internalGetViewDataBinding1 has the same shape as the rest.
   */
  private static final int LAYOUT_ACTIVITYSCANLOGINVERIFY = 56;

  private static final int LAYOUT_ACTIVITYSCANOTHERLOGIN = 57;

  private static final int LAYOUT_ACTIVITYSETTING = 58;

  private static final int LAYOUT_ACTIVITYSHIPTOADDRESS = 59;

  private static final int LAYOUT_ACTIVITYSTORECLASSIFICATIONGOODSLIST = 60;

  private static final int LAYOUT_ACTIVITYSTOREMAIN = 61;

  private static final int LAYOUT_ACTIVITYSTORESEARCH = 62;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 63;

  private static final int LAYOUT_ACTIVITYTRAVELTRAJECTORY = 64;

  private static final int LAYOUT_ACTIVITYUSERINFO = 65;

  private static final int LAYOUT_ACTIVITYWXBINDPHONE = 66;

  /**
   * Dialog layouts take numbers 67 through 93 and cross no block boundary: (67 - 1) / 50 = 1 and
   * (93 - 1) / 50 = 1, so every dialog case is in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGAFTERCAREREASON = 67;

  /**
   * dialog_buy_count, number 68, is the one dialog whose binding class comes from the databinding
   * subpackage.
   */
  private static final int LAYOUT_DIALOGBUYCOUNT = 68;

  private static final int LAYOUT_DIALOGCARTCOUPON = 69;

  private static final int LAYOUT_DIALOGCHANGEPASSWD = 70;

  private static final int LAYOUT_DIALOGCHANGEPHOTO = 71;

  private static final int LAYOUT_DIALOGCHANGEUSERACCOUNTNAME = 72;

  private static final int LAYOUT_DIALOGCHANGEUSERNICKNAME = 73;

  private static final int LAYOUT_DIALOGCLASSIFICATIONTHREEINFOCHOICE = 74;

  private static final int LAYOUT_DIALOGCOUPONCENTERFILTER = 75;

  private static final int LAYOUT_DIALOGFILLINORDERCOUPONCHOICE = 76;

  /**
   * The layout spelling here is dialog_goods_cans_shu_shuo_ming, while the class built for it is
   * DialogGoodsCanShuShuoMingBindingImpl. Tag strings and map keys use the layout spelling, not
   * the class spelling.
   */
  private static final int LAYOUT_DIALOGGOODSCANSSHUSHUOMING = 77;

  private static final int LAYOUT_DIALOGGOODSFILTERCRITERIA = 78;

  private static final int LAYOUT_DIALOGINVOICECHOICE = 79;

  private static final int LAYOUT_DIALOGLATESTANNOUNCEMENT = 80;

  private static final int LAYOUT_DIALOGLOGISTICSSTATUS = 81;

  /**
   * dialog_more_opt is bound by DialogOrderMoreOptBindingImpl, whose name has an extra word. The
   * tag and lookup keys use dialog_more_opt only.
   */
  private static final int LAYOUT_DIALOGMOREOPT = 82;

  private static final int LAYOUT_DIALOGMYCOUPONFILTER = 83;

  private static final int LAYOUT_DIALOGPOINTSMALLSPECIFICATIONSCHOICE = 84;

  private static final int LAYOUT_DIALOGPOINTSTASK = 85;

  private static final int LAYOUT_DIALOGREALNAMEAUTHENTICATION = 86;

  private static final int LAYOUT_DIALOGREASONCOMPLAINT = 87;

  private static final int LAYOUT_DIALOGSELFPROVIDEDAUDITCODE = 88;

  private static final int LAYOUT_DIALOGSPECIFICATIONSCHOICE = 89;

  private static final int LAYOUT_DIALOGUSERSEXCHOICE = 90;

  private static final int LAYOUT_DIALOGUSERYINSI = 91;

  private static final int LAYOUT_DIALOGVARIETYCLASSIFICATION = 92;

  private static final int LAYOUT_DIALOGVERSIONCHECK = 93;

  /**
   * Fragment layouts start at 94. fragment_cart through fragment_helper_list (94 to 100) are in
   * the second switch method; from fragment_home at 101 on they move to the third, so fragment
   * cases are split across two methods.
   */
  private static final int LAYOUT_FRAGMENTCART = 94;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 95;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 96;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 97;

  private static final int LAYOUT_FRAGMENTDESIGNATEDGOODSCOUPONLIST = 98;

  private static final int LAYOUT_FRAGMENTEXCHANGERECORDSLIST = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTHELPERLIST = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, which sends fragment_home to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTHOME = 101;

  private static final int LAYOUT_FRAGMENTMINE = 102;

  private static final int LAYOUT_FRAGMENTMSG = 103;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 104;

  private static final int LAYOUT_FRAGMENTPLATFORMCOUPONLIST = 105;

  private static final int LAYOUT_FRAGMENTPOINTSMALLEXCHANGERECORDS = 106;

  private static final int LAYOUT_FRAGMENTPOINTSMALLEXCHANGERECORDS2 = 107;

  private static final int LAYOUT_FRAGMENTPOINTSMALLMAIN = 108;

  private static final int LAYOUT_FRAGMENTSTOREALLGOODS = 109;

  private static final int LAYOUT_FRAGMENTSTORECONTACT = 110;

  private static final int LAYOUT_FRAGMENTSTORECOUPONLIST = 111;

  private static final int LAYOUT_FRAGMENTSTOREGOODSCLASSIFICATION = 112;

  private static final int LAYOUT_FRAGMENTSTOREINTRODUCE = 113;

  private static final int LAYOUT_FRAGMENTSTOREMAIN = 114;

  private static final int LAYOUT_FRAGMENTSYSTEMMSG = 115;

  private static final int LAYOUT_FRAGMENTTOBECOMMENT = 116;

  /**
   * The frament_ prefix is used as it stands in the layout name, the tag string and the
   * InnerLayoutIdLookup key. Because 'g' sorts before 'm', frament_ names come after every
   * fragment_ name, which is why these two get numbers 117 and 118 after fragment_to_be_comment.
   * Their binding classes are FragmentGoodsCommentListBindingImpl and
   * FragmentOrderListBindingImpl.
   */
  private static final int LAYOUT_FRAMENTGOODSCOMMENTLIST = 117;

  private static final int LAYOUT_FRAMENTORDERLIST = 118;

  /**
   * item_ layouts, numbers 119 to 145, are bound by classes named ViewItem...BindingImpl, so for
   * this whole group the class prefix differs from the layout prefix. All of them fall in the
   * third block, since (119 - 1) / 50 = 2 and (145 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMADDRESS = 119;

  private static final int LAYOUT_ITEMAFTERORDER = 120;

  private static final int LAYOUT_ITEMCLASSIFICATIONTOP = 121;

  private static final int LAYOUT_ITEMCOMMENT = 122;

  private static final int LAYOUT_ITEMCOUPON = 123;

  private static final int LAYOUT_ITEMEXCHANGERECORDS = 124;

  private static final int LAYOUT_ITEMFOLLOWGOODS = 125;

  private static final int LAYOUT_ITEMFOLLOWSTORE = 126;

  private static final int LAYOUT_ITEMGOODSCOMMENT = 127;

  private static final int LAYOUT_ITEMGOODSCOMMENT2 = 128;

  private static final int LAYOUT_ITEMGOODSSTYLE1 = 129;

  private static final int LAYOUT_ITEMGOODSSTYLE2 = 130;

  private static final int LAYOUT_ITEMGOODSSTYLE3 = 131;

  private static final int LAYOUT_ITEMGOODSSTYLE4 = 132;

  private static final int LAYOUT_ITEMGOODSSTYLE5 = 133;

  private static final int LAYOUT_ITEMGOODSSTYLE6 = 134;

  private static final int LAYOUT_ITEMGOODSSTYLE7 = 135;

  private static final int LAYOUT_ITEMHOMETOP = 136;

  private static final int LAYOUT_ITEMINVOICEHEADER = 137;

  private static final int LAYOUT_ITEMNEGOTIATIONHISTORY = 138;

  private static final int LAYOUT_ITEMORDER = 139;

  private static final int LAYOUT_ITEMPOINTSGOODSSTYLE1 = 140;

  private static final int LAYOUT_ITEMPOINTSMALLBILL = 141;

  private static final int LAYOUT_ITEMSEARCHSTORE = 142;

  private static final int LAYOUT_ITEMSTOREMAINTOP = 143;

  private static final int LAYOUT_ITEMSYSTEMMSG = 144;

  private static final int LAYOUT_ITEMTOBECOMMENT = 145;

  /**
   * view_ layouts take 146 to 159 and cross a block boundary. Numbers 146 through 150 are handled
   * by internalGetViewDataBinding2 and 151 through 159 by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWCARTSTOREGOODS = 146;

  private static final int LAYOUT_VIEWGOODSDELIVERYMETHOD = 147;

  private static final int LAYOUT_VIEWGOODSDETAILCOMMENT = 148;

  private static final int LAYOUT_VIEWGOODSDETAILGOODSINTRODUCE = 149;

  /**
   * 150 is the last number of the third block: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_VIEWGOODSDETAILGOODSSPECIFICATIONS = 150;

  /**
   * 151 opens the fourth and last block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWGOODSDETAILSTOREGOODSINFO = 151;

  private static final int LAYOUT_VIEWGOODSFILTERCRITERIA = 152;

  private static final int LAYOUT_VIEWORDERDETAILGOODS = 153;

  private static final int LAYOUT_VIEWORDERSTOREGOODS = 154;

  private static final int LAYOUT_VIEWPAINTSGOODSDETAILSTOREGOODSINFO = 155;

  private static final int LAYOUT_VIEWPOINTSGOODSDETAILGOODSINTRODUCE = 156;

  private static final int LAYOUT_VIEWPOINTSGOODSDETAILGOODSSPECIFICATIONS = 157;

  private static final int LAYOUT_VIEWPOINTSORDERDETAILGOODS = 158;

  /**
   * 159 is the highest number and equals the number of layouts, matching the initial capacity of
   * 159 given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The fourth switch method
   * could take numbers up to 200, since (200 - 1) / 50 = 3. From 201 the quotient is 4, for which
   * getDataBinder's switch has no case, so such a layout would get null.
   */
  private static final int LAYOUT_VIEWPOINTSORDERSTOREGOODS = 159;

  /**
   * Translates the int keys taken from R.layout into the dense numbers 1 to 159. SparseIntArray
   * keeps its keys sorted and finds them by binary search. Its get returns 0 for an unknown key,
   * and getDataBinder relies on that 0 to reject layouts it does not own. The capacity of 159
   * equals the number of puts below, so the array does not grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put pairs one layout with its constant. A layout left out here reads back as 0 and is
    // never bound, even if its case exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_invoice_header, LAYOUT_ACTIVITYADDOREDITINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aftercare_detail, LAYOUT_ACTIVITYAFTERCAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_platform_intervention, LAYOUT_ACTIVITYAPPLYPLATFORMINTERVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_passwd, LAYOUT_ACTIVITYBACKPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browsing_goods, LAYOUT_ACTIVITYBROWSINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_order_address, LAYOUT_ACTIVITYCHANGEORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_feedback, LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_center, LAYOUT_ACTIVITYCOUPONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_invoice, LAYOUT_ACTIVITYDELETEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_order, LAYOUT_ACTIVITYFILLINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_goods, LAYOUT_ACTIVITYFOLLOWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_store, LAYOUT_ACTIVITYFOLLOWSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_comment, LAYOUT_ACTIVITYGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper_center, LAYOUT_ACTIVITYHELPERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_header_manager, LAYOUT_ACTIVITYINVOICEHEADERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jin_ri_te_jia, LAYOUT_ACTIVITYJINRITEJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_push_setting, LAYOUT_ACTIVITYMSGPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment_contain, LAYOUT_ACTIVITYMYCOMMENTCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_negotiation_history, LAYOUT_ACTIVITYNEGOTIATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_aftercare, LAYOUT_ACTIVITYORDERAFTERCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_contain, LAYOUT_ACTIVITYORDERCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paints_goods_detail, LAYOUT_ACTIVITYPAINTSGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    // The order of these puts does not affect lookups, because SparseIntArray sorts keys as they
    // are inserted. Only the pairing of each key with the correct constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_desc, LAYOUT_ACTIVITYPERMISSIONDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_aftercare_detail, LAYOUT_ACTIVITYPOINTSAFTERCAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_apply_platform_intervention, LAYOUT_ACTIVITYPOINTSAPPLYPLATFORMINTERVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_fill_in_order, LAYOUT_ACTIVITYPOINTSFILLINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_goods_list, LAYOUT_ACTIVITYPOINTSGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall, LAYOUT_ACTIVITYPOINTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall_bill, LAYOUT_ACTIVITYPOINTSMALLBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_negotiation_history, LAYOUT_ACTIVITYPOINTSNEGOTIATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_order_aftercare, LAYOUT_ACTIVITYPOINTSORDERAFTERCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_order_detail, LAYOUT_ACTIVITYPOINTSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_pay, LAYOUT_ACTIVITYPOINTSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_travel_trajectory, LAYOUT_ACTIVITYPOINTSTRAVELTRAJECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_comments, LAYOUT_ACTIVITYPOSTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register2, LAYOUT_ACTIVITYREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revise_comment, LAYOUT_ACTIVITYREVISECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login_verify, LAYOUT_ACTIVITYSCANLOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_other_login, LAYOUT_ACTIVITYSCANOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_to_address, LAYOUT_ACTIVITYSHIPTOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_classification_goods_list, LAYOUT_ACTIVITYSTORECLASSIFICATIONGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_main, LAYOUT_ACTIVITYSTOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_search, LAYOUT_ACTIVITYSTORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_trajectory, LAYOUT_ACTIVITYTRAVELTRAJECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind_phone, LAYOUT_ACTIVITYWXBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aftercare_reason, LAYOUT_DIALOGAFTERCAREREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_count, LAYOUT_DIALOGBUYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_coupon, LAYOUT_DIALOGCARTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_passwd, LAYOUT_DIALOGCHANGEPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_photo, LAYOUT_DIALOGCHANGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_user_account_name, LAYOUT_DIALOGCHANGEUSERACCOUNTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_user_nickname, LAYOUT_DIALOGCHANGEUSERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_classification_three_info_choice, LAYOUT_DIALOGCLASSIFICATIONTHREEINFOCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_center_filter, LAYOUT_DIALOGCOUPONCENTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fill_in_order_coupon_choice, LAYOUT_DIALOGFILLINORDERCOUPONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_cans_shu_shuo_ming, LAYOUT_DIALOGGOODSCANSSHUSHUOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_filter_criteria, LAYOUT_DIALOGGOODSFILTERCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_choice, LAYOUT_DIALOGINVOICECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_latest_announcement, LAYOUT_DIALOGLATESTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logistics_status, LAYOUT_DIALOGLOGISTICSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_opt, LAYOUT_DIALOGMOREOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_coupon_filter, LAYOUT_DIALOGMYCOUPONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_points_mall_specifications_choice, LAYOUT_DIALOGPOINTSMALLSPECIFICATIONSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_points_task, LAYOUT_DIALOGPOINTSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_authentication, LAYOUT_DIALOGREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reason_complaint, LAYOUT_DIALOGREASONCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_provided_audit_code, LAYOUT_DIALOGSELFPROVIDEDAUDITCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_specifications_choice, LAYOUT_DIALOGSPECIFICATIONSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_sex_choice, LAYOUT_DIALOGUSERSEXCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_yin_si, LAYOUT_DIALOGUSERYINSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_variety_classification, LAYOUT_DIALOGVARIETYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_check, LAYOUT_DIALOGVERSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_designated_goods_coupon_list, LAYOUT_FRAGMENTDESIGNATEDGOODSCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_records_list, LAYOUT_FRAGMENTEXCHANGERECORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helper_list, LAYOUT_FRAGMENTHELPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_coupon_list, LAYOUT_FRAGMENTPLATFORMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_mall_exchange_records, LAYOUT_FRAGMENTPOINTSMALLEXCHANGERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_mall_exchange_records2, LAYOUT_FRAGMENTPOINTSMALLEXCHANGERECORDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_mall_main, LAYOUT_FRAGMENTPOINTSMALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_all_goods, LAYOUT_FRAGMENTSTOREALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_contact, LAYOUT_FRAGMENTSTORECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_coupon_list, LAYOUT_FRAGMENTSTORECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_goods_classification, LAYOUT_FRAGMENTSTOREGOODSCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_introduce, LAYOUT_FRAGMENTSTOREINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_main, LAYOUT_FRAGMENTSTOREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_msg, LAYOUT_FRAGMENTSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_be_comment, LAYOUT_FRAGMENTTOBECOMMENT);
    // The two frament_ layouts are registered like the rest; their numbers, 117 and 118, place
    // them in the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_goods_comment_list, LAYOUT_FRAMENTGOODSCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frament_order_list, LAYOUT_FRAMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_order, LAYOUT_ITEMAFTERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_top, LAYOUT_ITEMCLASSIFICATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_records, LAYOUT_ITEMEXCHANGERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_goods, LAYOUT_ITEMFOLLOWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_store, LAYOUT_ITEMFOLLOWSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_comment, LAYOUT_ITEMGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_comment2, LAYOUT_ITEMGOODSCOMMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_1, LAYOUT_ITEMGOODSSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_2, LAYOUT_ITEMGOODSSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_3, LAYOUT_ITEMGOODSSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_4, LAYOUT_ITEMGOODSSTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_5, LAYOUT_ITEMGOODSSTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_6, LAYOUT_ITEMGOODSSTYLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_style_7, LAYOUT_ITEMGOODSSTYLE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_header, LAYOUT_ITEMINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_negotiation_history, LAYOUT_ITEMNEGOTIATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_goods_style1, LAYOUT_ITEMPOINTSGOODSSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_mall_bill, LAYOUT_ITEMPOINTSMALLBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_store, LAYOUT_ITEMSEARCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_main_top, LAYOUT_ITEMSTOREMAINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_be_comment, LAYOUT_ITEMTOBECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_store_goods, LAYOUT_VIEWCARTSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_delivery_method, LAYOUT_VIEWGOODSDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_comment, LAYOUT_VIEWGOODSDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_goods_introduce, LAYOUT_VIEWGOODSDETAILGOODSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_goods_specifications, LAYOUT_VIEWGOODSDETAILGOODSSPECIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_detail_store_goods_info, LAYOUT_VIEWGOODSDETAILSTOREGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_filter_criteria, LAYOUT_VIEWGOODSFILTERCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_goods, LAYOUT_VIEWORDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_store_goods, LAYOUT_VIEWORDERSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paints_goods_detail_store_goods_info, LAYOUT_VIEWPAINTSGOODSDETAILSTOREGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_points_goods_detail_goods_introduce, LAYOUT_VIEWPOINTSGOODSDETAILGOODSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_points_goods_detail_goods_specifications, LAYOUT_VIEWPOINTSGOODSDETAILGOODSSPECIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_points_order_detail_goods, LAYOUT_VIEWPOINTSORDERDETAILGOODS);
    // Last of the 159 puts; after the initializer finishes, the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_points_order_store_goods, LAYOUT_VIEWPOINTSORDERSTOREGOODS);
  }

  /**
   * Handles numbers 1 to 50, the first block getDataBinder selects. In each case the tag must
   * equal the single string 'layout/<layout name>_0'. A match builds the binding class with the
   * caller's component and view; any other tag throws IllegalArgumentException naming the layout
   * and the tag received. getDataBinder has already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number, not the layout int, so the case labels are the small
    // constants 1 to 50 declared above.
    switch(internalId) {
      // Every case has the same shape, shown by this first one. With tag
      // 'layout/activity_about_me_0' an ActivityAboutMeBindingImpl is returned; any other value,
      // including a non-String object, reaches the throw below. Because every case returns or
      // throws, no case falls through into the next.
      case  LAYOUT_ACTIVITYABOUTME: {
        // The string literal is the receiver of equals, so a tag of any type can be compared
        // without a cast; an Integer or other non-String tag just compares false and ends in the
        // exception.
        if ("layout/activity_about_me_0".equals(tag)) {
          // The component is passed along unchanged. This mapper keeps no reference to the created
          // binding, so each call builds a new object.
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // The message adds the received tag through string concatenation, which calls its
        // toString, so the wrong value appears directly in the stack trace.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWADDRESS: {
        if ("layout/activity_add_new_address_0".equals(tag)) {
          return new ActivityAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOREDITINVOICEHEADER: {
        if ("layout/activity_add_or_edit_invoice_header_0".equals(tag)) {
          return new ActivityAddOrEditInvoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_invoice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGER: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERCAREDETAIL: {
        if ("layout/activity_aftercare_detail_0".equals(tag)) {
          return new ActivityAftercareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aftercare_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYPLATFORMINTERVENTION: {
        if ("layout/activity_apply_platform_intervention_0".equals(tag)) {
          return new ActivityApplyPlatformInterventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_platform_intervention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKPASSWD: {
        if ("layout/activity_back_passwd_0".equals(tag)) {
          return new ActivityBackPasswdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_passwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSINGGOODS: {
        if ("layout/activity_browsing_goods_0".equals(tag)) {
          return new ActivityBrowsingGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browsing_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEORDERADDRESS: {
        if ("layout/activity_change_order_address_0".equals(tag)) {
          return new ActivityChangeOrderAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_order_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSFEEDBACK: {
        if ("layout/activity_complaints_feedback_0".equals(tag)) {
          return new ActivityComplaintsFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCENTER: {
        if ("layout/activity_coupon_center_0".equals(tag)) {
          return new ActivityCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEINVOICE: {
        if ("layout/activity_delete_invoice_0".equals(tag)) {
          return new ActivityDeleteInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLINORDER: {
        if ("layout/activity_fill_in_order_0".equals(tag)) {
          return new ActivityFillInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWGOODS: {
        if ("layout/activity_follow_goods_0".equals(tag)) {
          return new ActivityFollowGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWSTORE: {
        if ("layout/activity_follow_store_0".equals(tag)) {
          return new ActivityFollowStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSCOMMENT: {
        if ("layout/activity_goods_comment_0".equals(tag)) {
          return new ActivityGoodsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSLIST: {
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new ActivityGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPERCENTER: {
        if ("layout/activity_helper_center_0".equals(tag)) {
          return new ActivityHelperCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEHEADERMANAGER: {
        if ("layout/activity_invoice_header_manager_0".equals(tag)) {
          return new ActivityInvoiceHeaderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_header_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJINRITEJIA: {
        if ("layout/activity_jin_ri_te_jia_0".equals(tag)) {
          return new ActivityJinRiTeJiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jin_ri_te_jia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGENOTICE: {
        if ("layout/activity_message_notice_0".equals(tag)) {
          return new ActivityMessageNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGPUSHSETTING: {
        if ("layout/activity_msg_push_setting_0".equals(tag)) {
          return new ActivityMsgPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENTCONTAIN: {
        if ("layout/activity_my_comment_contain_0".equals(tag)) {
          return new ActivityMyCommentContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEGOTIATIONHISTORY: {
        if ("layout/activity_negotiation_history_0".equals(tag)) {
          return new ActivityNegotiationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_negotiation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERAFTERCARE: {
        if ("layout/activity_order_aftercare_0".equals(tag)) {
          return new ActivityOrderAftercareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_aftercare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONTAIN: {
        if ("layout/activity_order_contain_0".equals(tag)) {
          return new ActivityOrderContainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_contain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTSGOODSDETAIL: {
        if ("layout/activity_paints_goods_detail_0".equals(tag)) {
          return new ActivityPaintsGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paints_goods_detail is invalid. Received: " + tag);
      }
      // Worked trace: a view whose layout maps to 37 arrives here because (37 - 1) / 50 = 0. Tag
      // 'layout/activity_pay_0' returns an ActivityPayBindingImpl. Tag
      // 'layout/activity_pay_result_0' on the same view throws, because that string belongs to
      // number 38.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // Number 38, next to activity_pay at 37. The two layouts are told apart first by internal
      // number and then by tag, so a view of one layout carrying the other's tag is rejected
      // rather than bound to the wrong class.
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONDESC: {
        if ("layout/activity_permission_desc_0".equals(tag)) {
          return new ActivityPermissionDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_desc is invalid. Received: " + tag);
      }
      // For number 40 the tag must carry the full layout name including _detail, even though the
      // class name leaves it out.
      case  LAYOUT_ACTIVITYPOINTSAFTERCAREDETAIL: {
        if ("layout/activity_points_aftercare_detail_0".equals(tag)) {
          return new ActivityPointsAftercareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_aftercare_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSAPPLYPLATFORMINTERVENTION: {
        if ("layout/activity_points_apply_platform_intervention_0".equals(tag)) {
          return new ActivityPointsApplyPlatformInterventionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_apply_platform_intervention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSFILLINORDER: {
        if ("layout/activity_points_fill_in_order_0".equals(tag)) {
          return new ActivityPointsFillInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_fill_in_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSGOODSLIST: {
        if ("layout/activity_points_goods_list_0".equals(tag)) {
          return new ActivityPointsGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSMALL: {
        if ("layout/activity_points_mall_0".equals(tag)) {
          return new ActivityPointsMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSMALLBILL: {
        if ("layout/activity_points_mall_bill_0".equals(tag)) {
          return new ActivityPointsMallBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSNEGOTIATIONHISTORY: {
        if ("layout/activity_points_negotiation_history_0".equals(tag)) {
          return new ActivityPointsNegotiationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_negotiation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSORDERAFTERCARE: {
        if ("layout/activity_points_order_aftercare_0".equals(tag)) {
          return new ActivityPointsOrderAftercareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_order_aftercare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSORDERDETAIL: {
        if ("layout/activity_points_order_detail_0".equals(tag)) {
          return new ActivityPointsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSPAY: {
        if ("layout/activity_points_pay_0".equals(tag)) {
          return new ActivityPointsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_pay is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. getDataBinder sends numbers above 50 to the later
      // methods, and they would find no case here anyway.
      case  LAYOUT_ACTIVITYPOINTSTRAVELTRAJECTORY: {
        if ("layout/activity_points_travel_trajectory_0".equals(tag)) {
          return new ActivityPointsTravelTrajectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_travel_trajectory is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case in this method, that is, a number outside 1 to
    // 50. The null then becomes getDataBinder's result.
    return null;
  }

  /**
   * Handles numbers 51 to 100: the remaining activity layouts, all dialog layouts and the first
   * seven fragment layouts. Same tag rule as internalGetViewDataBinding0: an exact match builds
   * the binding, a mismatch throws, and an unknown number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, number 51; getDataBinder computes (51 - 1) / 50 = 1 to
      // reach it.
      case  LAYOUT_ACTIVITYPOSTCOMMENTS: {
        if ("layout/activity_post_comments_0".equals(tag)) {
          return new ActivityPostCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Worked check: a view from activity_register2 maps to 53, (53 - 1) / 50 = 1, and passes
      // only with 'layout/activity_register2_0'. The tag 'layout/activity_register_0' throws here,
      // even though it is the valid tag for number 52.
      case  LAYOUT_ACTIVITYREGISTER2: {
        if ("layout/activity_register2_0".equals(tag)) {
          return new ActivityRegister2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVISECOMMENT: {
        if ("layout/activity_revise_comment_0".equals(tag)) {
          return new ActivityReviseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_revise_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANLOGINVERIFY: {
        if ("layout/activity_scan_login_verify_0".equals(tag)) {
          return new ActivityScanLoginVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANOTHERLOGIN: {
        if ("layout/activity_scan_other_login_0".equals(tag)) {
          return new ActivityScanOtherLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_other_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPTOADDRESS: {
        if ("layout/activity_ship_to_address_0".equals(tag)) {
          return new ActivityShipToAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ship_to_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECLASSIFICATIONGOODSLIST: {
        if ("layout/activity_store_classification_goods_list_0".equals(tag)) {
          return new ActivityStoreClassificationGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_classification_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMAIN: {
        if ("layout/activity_store_main_0".equals(tag)) {
          return new ActivityStoreMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESEARCH: {
        if ("layout/activity_store_search_0".equals(tag)) {
          return new ActivityStoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          return new ActivitySystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELTRAJECTORY: {
        if ("layout/activity_travel_trajectory_0".equals(tag)) {
          return new ActivityTravelTrajectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_trajectory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBINDPHONE: {
        if ("layout/activity_wx_bind_phone_0".equals(tag)) {
          return new ActivityWxBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_bind_phone is invalid. Received: " + tag);
      }
      // Dialog cases start here at 67. Like the activities, each accepts only its own tag string.
      case  LAYOUT_DIALOGAFTERCAREREASON: {
        if ("layout/dialog_aftercare_reason_0".equals(tag)) {
          return new DialogAftercareReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aftercare_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYCOUNT: {
        if ("layout/dialog_buy_count_0".equals(tag)) {
          return new DialogBuyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_count is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARTCOUPON: {
        if ("layout/dialog_cart_coupon_0".equals(tag)) {
          return new DialogCartCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWD: {
        if ("layout/dialog_change_passwd_0".equals(tag)) {
          return new DialogChangePasswdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_passwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPHOTO: {
        if ("layout/dialog_change_photo_0".equals(tag)) {
          return new DialogChangePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEUSERACCOUNTNAME: {
        if ("layout/dialog_change_user_account_name_0".equals(tag)) {
          return new DialogChangeUserAccountNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_user_account_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEUSERNICKNAME: {
        if ("layout/dialog_change_user_nickname_0".equals(tag)) {
          return new DialogChangeUserNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_user_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSIFICATIONTHREEINFOCHOICE: {
        if ("layout/dialog_classification_three_info_choice_0".equals(tag)) {
          return new DialogClassificationThreeInfoChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_classification_three_info_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONCENTERFILTER: {
        if ("layout/dialog_coupon_center_filter_0".equals(tag)) {
          return new DialogCouponCenterFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_center_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILLINORDERCOUPONCHOICE: {
        if ("layout/dialog_fill_in_order_coupon_choice_0".equals(tag)) {
          return new DialogFillInOrderCouponChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fill_in_order_coupon_choice is invalid. Received: " + tag);
      }
      // The tag string and exception text use the layout spelling cans_shu_shuo_ming; only the
      // class being built uses CanShuShuoMing.
      case  LAYOUT_DIALOGGOODSCANSSHUSHUOMING: {
        if ("layout/dialog_goods_cans_shu_shuo_ming_0".equals(tag)) {
          return new DialogGoodsCanShuShuoMingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_cans_shu_shuo_ming is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSFILTERCRITERIA: {
        if ("layout/dialog_goods_filter_criteria_0".equals(tag)) {
          return new DialogGoodsFilterCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_filter_criteria is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICECHOICE: {
        if ("layout/dialog_invoice_choice_0".equals(tag)) {
          return new DialogInvoiceChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLATESTANNOUNCEMENT: {
        if ("layout/dialog_latest_announcement_0".equals(tag)) {
          return new DialogLatestAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_latest_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGISTICSSTATUS: {
        if ("layout/dialog_logistics_status_0".equals(tag)) {
          return new DialogLogisticsStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics_status is invalid. Received: " + tag);
      }
      // The tag must be 'layout/dialog_more_opt_0', even though the class built is
      // DialogOrderMoreOptBindingImpl.
      case  LAYOUT_DIALOGMOREOPT: {
        if ("layout/dialog_more_opt_0".equals(tag)) {
          return new DialogOrderMoreOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYCOUPONFILTER: {
        if ("layout/dialog_my_coupon_filter_0".equals(tag)) {
          return new DialogMyCouponFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_coupon_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTSMALLSPECIFICATIONSCHOICE: {
        if ("layout/dialog_points_mall_specifications_choice_0".equals(tag)) {
          return new DialogPointsMallSpecificationsChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_points_mall_specifications_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOINTSTASK: {
        if ("layout/dialog_points_task_0".equals(tag)) {
          return new DialogPointsTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_points_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREALNAMEAUTHENTICATION: {
        if ("layout/dialog_real_name_authentication_0".equals(tag)) {
          return new DialogRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREASONCOMPLAINT: {
        if ("layout/dialog_reason_complaint_0".equals(tag)) {
          return new DialogReasonComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reason_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFPROVIDEDAUDITCODE: {
        if ("layout/dialog_self_provided_audit_code_0".equals(tag)) {
          return new DialogSelfProvidedAuditCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_provided_audit_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPECIFICATIONSCHOICE: {
        if ("layout/dialog_specifications_choice_0".equals(tag)) {
          return new DialogSpecificationsChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_specifications_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERSEXCHOICE: {
        if ("layout/dialog_user_sex_choice_0".equals(tag)) {
          return new DialogUserSexChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_sex_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERYINSI: {
        if ("layout/dialog_user_yin_si_0".equals(tag)) {
          return new DialogUserYinSiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_yin_si is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVARIETYCLASSIFICATION: {
        if ("layout/dialog_variety_classification_0".equals(tag)) {
          return new DialogVarietyClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_variety_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONCHECK: {
        if ("layout/dialog_version_check_0".equals(tag)) {
          return new DialogVersionCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_check is invalid. Received: " + tag);
      }
      // First fragment case. Fragment numbers 94 to 100 are handled in this method and the rest in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFICATION: {
        if ("layout/fragment_classification_0".equals(tag)) {
          return new FragmentClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTLIST: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESIGNATEDGOODSCOUPONLIST: {
        if ("layout/fragment_designated_goods_coupon_list_0".equals(tag)) {
          return new FragmentDesignatedGoodsCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_designated_goods_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGERECORDSLIST: {
        if ("layout/fragment_exchange_records_list_0".equals(tag)) {
          return new FragmentExchangeRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_records_list is invalid. Received: " + tag);
      }
      // Number 100, the last this method owns: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHELPERLIST: {
        if ("layout/fragment_helper_list_0".equals(tag)) {
          return new FragmentHelperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helper_list is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for a number with no case here, anything outside 51 to 100.
    return null;
  }

  /**
   * Handles numbers 101 to 150: the remaining fragments, both frament_ layouts, all item_ layouts
   * and the first five view_ layouts. The tag rule is the same as in the other switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101 reaches this method through (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMCOUPONLIST: {
        if ("layout/fragment_platform_coupon_list_0".equals(tag)) {
          return new FragmentPlatformCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSMALLEXCHANGERECORDS: {
        if ("layout/fragment_points_mall_exchange_records_0".equals(tag)) {
          return new FragmentPointsMallExchangeRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_mall_exchange_records is invalid. Received: " + tag);
      }
      // Number 107. The 2 sits at the end of the layout name, just before the _0 suffix, giving
      // 'layout/fragment_points_mall_exchange_records2_0'.
      case  LAYOUT_FRAGMENTPOINTSMALLEXCHANGERECORDS2: {
        if ("layout/fragment_points_mall_exchange_records2_0".equals(tag)) {
          return new FragmentPointsMallExchangeRecords2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_mall_exchange_records2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSMALLMAIN: {
        if ("layout/fragment_points_mall_main_0".equals(tag)) {
          return new FragmentPointsMallMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_mall_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREALLGOODS: {
        if ("layout/fragment_store_all_goods_0".equals(tag)) {
          return new FragmentStoreAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_all_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECONTACT: {
        if ("layout/fragment_store_contact_0".equals(tag)) {
          return new FragmentStoreContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECOUPONLIST: {
        if ("layout/fragment_store_coupon_list_0".equals(tag)) {
          return new FragmentStoreCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREGOODSCLASSIFICATION: {
        if ("layout/fragment_store_goods_classification_0".equals(tag)) {
          return new FragmentStoreGoodsClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_goods_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINTRODUCE: {
        if ("layout/fragment_store_introduce_0".equals(tag)) {
          return new FragmentStoreIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREMAIN: {
        if ("layout/fragment_store_main_0".equals(tag)) {
          return new FragmentStoreMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMSG: {
        if ("layout/fragment_system_msg_0".equals(tag)) {
          return new FragmentSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOBECOMMENT: {
        if ("layout/fragment_to_be_comment_0".equals(tag)) {
          return new FragmentToBeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_be_comment is invalid. Received: " + tag);
      }
      // The tag and message keep the frament_ spelling of the layout, while the binding class uses
      // Fragment. A view carrying 'layout/fragment_goods_comment_list_0' would fail this
      // comparison and throw.
      case  LAYOUT_FRAMENTGOODSCOMMENTLIST: {
        if ("layout/frament_goods_comment_list_0".equals(tag)) {
          return new FragmentGoodsCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_goods_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMENTORDERLIST: {
        if ("layout/frament_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frament_order_list is invalid. Received: " + tag);
      }
      // item_ layouts get ViewItem-prefixed classes, but the tag still uses the item_ layout name;
      // for example 'layout/item_address_0' builds a ViewItemAddressBindingImpl.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ViewItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERORDER: {
        if ("layout/item_after_order_0".equals(tag)) {
          return new ViewItemAfterOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFICATIONTOP: {
        if ("layout/item_classification_top_0".equals(tag)) {
          return new ViewItemClassificationTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classification_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ViewItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ViewItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGERECORDS: {
        if ("layout/item_exchange_records_0".equals(tag)) {
          return new ViewItemExchangeRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWGOODS: {
        if ("layout/item_follow_goods_0".equals(tag)) {
          return new ViewItemFollowGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWSTORE: {
        if ("layout/item_follow_store_0".equals(tag)) {
          return new ViewItemFollowStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCOMMENT: {
        if ("layout/item_goods_comment_0".equals(tag)) {
          return new ViewItemGoodsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSCOMMENT2: {
        if ("layout/item_goods_comment2_0".equals(tag)) {
          return new ViewItemGoodsComment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comment2 is invalid. Received: " + tag);
      }
      // The seven goods-style cases differ only in the digit. item_goods_style_1 takes
      // 'layout/item_goods_style_1_0', with an underscore before the digit, while
      // item_points_goods_style1 further down has none.
      case  LAYOUT_ITEMGOODSSTYLE1: {
        if ("layout/item_goods_style_1_0".equals(tag)) {
          return new ViewItemGoodsStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSTYLE2: {
        if ("layout/item_goods_style_2_0".equals(tag)) {
          return new ViewItemGoodsStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSTYLE3: {
        if ("layout/item_goods_style_3_0".equals(tag)) {
          return new ViewItemGoodsStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSTYLE4: {
        if ("layout/item_goods_style_4_0".equals(tag)) {
          return new ViewItemGoodsStyle4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSTYLE5: {
        if ("layout/item_goods_style_5_0".equals(tag)) {
          return new ViewItemGoodsStyle5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSTYLE6: {
        if ("layout/item_goods_style_6_0".equals(tag)) {
          return new ViewItemGoodsStyle6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSSTYLE7: {
        if ("layout/item_goods_style_7_0".equals(tag)) {
          return new ViewItemGoodsStyle7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_style_7 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOP: {
        if ("layout/item_home_top_0".equals(tag)) {
          return new ViewItemHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEHEADER: {
        if ("layout/item_invoice_header_0".equals(tag)) {
          return new ViewItemInvoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEGOTIATIONHISTORY: {
        if ("layout/item_negotiation_history_0".equals(tag)) {
          return new ViewItemNegotiationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_negotiation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ViewItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      // No underscore before the digit here: the accepted tag is
      // 'layout/item_points_goods_style1_0'.
      case  LAYOUT_ITEMPOINTSGOODSSTYLE1: {
        if ("layout/item_points_goods_style1_0".equals(tag)) {
          return new ViewItemPointsGoodsStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_goods_style1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSMALLBILL: {
        if ("layout/item_points_mall_bill_0".equals(tag)) {
          return new ViewItemPointsMallBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_mall_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTORE: {
        if ("layout/item_search_store_0".equals(tag)) {
          return new ViewItemSearchStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREMAINTOP: {
        if ("layout/item_store_main_top_0".equals(tag)) {
          return new ViewItemStoreMainTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_main_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMSG: {
        if ("layout/item_system_msg_0".equals(tag)) {
          return new ViewItemSystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOBECOMMENT: {
        if ("layout/item_to_be_comment_0".equals(tag)) {
          return new ViewItemToBeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_be_comment is invalid. Received: " + tag);
      }
      // First view_ case, number 146. It and the four cases after it are the only view_ layouts in
      // this method.
      case  LAYOUT_VIEWCARTSTOREGOODS: {
        if ("layout/view_cart_store_goods_0".equals(tag)) {
          return new ViewCartStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cart_store_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSDELIVERYMETHOD: {
        if ("layout/view_goods_delivery_method_0".equals(tag)) {
          return new ViewGoodsDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSDETAILCOMMENT: {
        if ("layout/view_goods_detail_comment_0".equals(tag)) {
          return new ViewGoodsDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSDETAILGOODSINTRODUCE: {
        if ("layout/view_goods_detail_goods_introduce_0".equals(tag)) {
          return new ViewGoodsDetailGoodsIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_goods_introduce is invalid. Received: " + tag);
      }
      // Number 150, the final case in this block: (150 - 1) / 50 = 2.
      case  LAYOUT_VIEWGOODSDETAILGOODSSPECIFICATIONS: {
        if ("layout/view_goods_detail_goods_specifications_0".equals(tag)) {
          return new ViewGoodsDetailGoodsSpecificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_goods_specifications is invalid. Received: " + tag);
      }
    }
    // Returns null for any number outside 101 to 150.
    return null;
  }

  /**
   * Handles numbers 151 to 159, the last nine view_ layouts, with the same tag rule. The switch
   * has a case for every number from 151 to 159, so within that range the trailing null is never
   * reached.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 151 reaches this method through (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWGOODSDETAILSTOREGOODSINFO: {
        if ("layout/view_goods_detail_store_goods_info_0".equals(tag)) {
          return new ViewGoodsDetailStoreGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_detail_store_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSFILTERCRITERIA: {
        if ("layout/view_goods_filter_criteria_0".equals(tag)) {
          return new ViewGoodsFilterCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_filter_criteria is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILGOODS: {
        if ("layout/view_order_detail_goods_0".equals(tag)) {
          return new ViewOrderDetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSTOREGOODS: {
        if ("layout/view_order_store_goods_0".equals(tag)) {
          return new ViewOrderStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_store_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAINTSGOODSDETAILSTOREGOODSINFO: {
        if ("layout/view_paints_goods_detail_store_goods_info_0".equals(tag)) {
          return new ViewPaintsGoodsDetailStoreGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paints_goods_detail_store_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOINTSGOODSDETAILGOODSINTRODUCE: {
        if ("layout/view_points_goods_detail_goods_introduce_0".equals(tag)) {
          return new ViewPointsGoodsDetailGoodsIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_points_goods_detail_goods_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOINTSGOODSDETAILGOODSSPECIFICATIONS: {
        if ("layout/view_points_goods_detail_goods_specifications_0".equals(tag)) {
          return new ViewPointsGoodsDetailGoodsSpecificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_points_goods_detail_goods_specifications is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOINTSORDERDETAILGOODS: {
        if ("layout/view_points_order_detail_goods_0".equals(tag)) {
          return new ViewPointsOrderDetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_points_order_detail_goods is invalid. Received: " + tag);
      }
      // Number 159, the highest internal number. A layout numbered after it also belongs in this
      // method, as long as its number stays at or below 200.
      case  LAYOUT_VIEWPOINTSORDERSTOREGOODS: {
        if ("layout/view_points_order_store_goods_0".equals(tag)) {
          return new ViewPointsOrderStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_points_order_store_goods is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 159.
    return null;
  }

  /**
   * Single-view entry point. Translates the layout int, checks that the root view has a tag, then
   * passes control to one of the four switch methods by block. Returns null for a layout this
   * module does not know, telling the caller this mapper has no binding for it. Throws
   * RuntimeException for a known layout on an untagged view, and the switch methods throw
   * IllegalArgumentException for a known layout with the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0 from SparseIntArray.get, so the rest of the method is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only the values 1 to 159, so this test separates known layouts from unknown
    // ones, which read as 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other modules' layouts are never inspected here.
      final Object tag = view.getTag();
      // A known layout without a tag is reported here rather than passed on. Passed on, it would
      // fail the per-layout comparison and produce an IllegalArgumentException ending in
      // 'Received: null'.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of 50: 1–50 → 0, 51–100 → 1, 101–150 → 2,
      // 151–159 → 3. Subtracting 1 first keeps 50, 100 and 150 in the block they close. Without
      // it, 50 / 50 = 1 would send activity_points_travel_trajectory to
      // internalGetViewDataBinding1, which has no case for it, and the result would be null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0: activity layouts numbered 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: numbers 51 to 100, covering activities, dialogs and the first fragments.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3: numbers 151 to 159. There is no case 4, so a quotient of 4 or more leaves the
        // switch and the method returns null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts outside this module's table and for any number whose block has no case.
    return null;
  }

  /**
   * Multi-view entry point, for a layout whose root is given as several views. It checks input
   * like the single-view form: empty input gives null, and a known layout whose first view has no
   * tag throws. It builds nothing, though; every path that does not throw returns null, so none of
   * this module's 159 layouts is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and zero-length arrays are rejected before views[0] is read; reading it would otherwise
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; 0 means the layout is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout int, using the same 'layout/<name>_0' strings
   * the switch methods accept. For example, 'layout/activity_pay_0' gives back the
   * R.layout.activity_pay value, which getDataBinder then maps to 37. Unknown or null tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. No null key is stored, so the result would be 0
    // either way, but returning early also means a null tag does not trigger InnerLayoutIdLookup's
    // initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 159-entry map is built on the first non-null lookup rather than when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and that null becomes 0 here; unboxing the null
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to its name through InnerBrLookup; only id 0 is registered, with the name
   * '_all'.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key it does not hold, so every id other than 0 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, null included; callers have to handle a null name themselves.
    return tmpVal;
  }

  /**
   * Lists the mappers of five other modules this one depends on, so their layouts can be resolved
   * as well. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of adds below, so the list does not need to grow; an added
    // dependency beyond that would only cost one resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The names are fully qualified because each of these classes shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.addapp.pickers.wheelpicker.DataBinderMapperImpl());
    result.add(new cn.selrizo.commonlibrary.DataBinderMapperImpl());
    result.add(new com.synora.xinfadicommonlibrary.DataBinderMapperImpl());
    result.add(new sing.sticky.recyclerview.DataBinderMapperImpl());
    // Returned as a mutable ArrayList; this class keeps no reference to it.
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to '_all'. It is the only key present, so convertBrIdToString returns null for
      // every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Its static initializer runs on the
   * first getLayoutId call with a non-null tag, so the map is never built if getLayoutId only ever
   * receives null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 159 up to 256 buckets. With the default load factor
     * of 0.75 the resize threshold is 192, so all 159 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(159);

    static {
      // Keys must match the strings tested in the switch methods character for character. A tag
      // found here but spelled differently there would yield a layout id whose binding attempt
      // then throws IllegalArgumentException.
      sKeys.put("layout/activity_about_me_0", com.synora.market.R.layout.activity_about_me);
      sKeys.put("layout/activity_account_safe_0", com.synora.market.R.layout.activity_account_safe);
      sKeys.put("layout/activity_add_new_address_0", com.synora.market.R.layout.activity_add_new_address);
      sKeys.put("layout/activity_add_or_edit_invoice_header_0", com.synora.market.R.layout.activity_add_or_edit_invoice_header);
      sKeys.put("layout/activity_address_manager_0", com.synora.market.R.layout.activity_address_manager);
      sKeys.put("layout/activity_aftercare_detail_0", com.synora.market.R.layout.activity_aftercare_detail);
      sKeys.put("layout/activity_apply_platform_intervention_0", com.synora.market.R.layout.activity_apply_platform_intervention);
      sKeys.put("layout/activity_back_passwd_0", com.synora.market.R.layout.activity_back_passwd);
      sKeys.put("layout/activity_browsing_goods_0", com.synora.market.R.layout.activity_browsing_goods);
      sKeys.put("layout/activity_change_order_address_0", com.synora.market.R.layout.activity_change_order_address);
      sKeys.put("layout/activity_comment_detail_0", com.synora.market.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_complaints_feedback_0", com.synora.market.R.layout.activity_complaints_feedback);
      sKeys.put("layout/activity_coupon_center_0", com.synora.market.R.layout.activity_coupon_center);
      sKeys.put("layout/activity_delete_invoice_0", com.synora.market.R.layout.activity_delete_invoice);
      sKeys.put("layout/activity_edit_address_0", com.synora.market.R.layout.activity_edit_address);
      sKeys.put("layout/activity_fill_in_order_0", com.synora.market.R.layout.activity_fill_in_order);
      sKeys.put("layout/activity_follow_goods_0", com.synora.market.R.layout.activity_follow_goods);
      sKeys.put("layout/activity_follow_store_0", com.synora.market.R.layout.activity_follow_store);
      sKeys.put("layout/activity_goods_comment_0", com.synora.market.R.layout.activity_goods_comment);
      sKeys.put("layout/activity_goods_detail_0", com.synora.market.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", com.synora.market.R.layout.activity_goods_list);
      sKeys.put("layout/activity_guide_0", com.synora.market.R.layout.activity_guide);
      sKeys.put("layout/activity_helper_center_0", com.synora.market.R.layout.activity_helper_center);
      sKeys.put("layout/activity_invoice_header_manager_0", com.synora.market.R.layout.activity_invoice_header_manager);
      sKeys.put("layout/activity_jin_ri_te_jia_0", com.synora.market.R.layout.activity_jin_ri_te_jia);
      sKeys.put("layout/activity_login_0", com.synora.market.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.synora.market.R.layout.activity_main);
      sKeys.put("layout/activity_message_notice_0", com.synora.market.R.layout.activity_message_notice);
      sKeys.put("layout/activity_msg_push_setting_0", com.synora.market.R.layout.activity_msg_push_setting);
      sKeys.put("layout/activity_my_comment_contain_0", com.synora.market.R.layout.activity_my_comment_contain);
      sKeys.put("layout/activity_my_coupon_0", com.synora.market.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_negotiation_history_0", com.synora.market.R.layout.activity_negotiation_history);
      sKeys.put("layout/activity_order_aftercare_0", com.synora.market.R.layout.activity_order_aftercare);
      sKeys.put("layout/activity_order_contain_0", com.synora.market.R.layout.activity_order_contain);
      sKeys.put("layout/activity_order_detail_0", com.synora.market.R.layout.activity_order_detail);
      sKeys.put("layout/activity_paints_goods_detail_0", com.synora.market.R.layout.activity_paints_goods_detail);
      sKeys.put("layout/activity_pay_0", com.synora.market.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", com.synora.market.R.layout.activity_pay_result);
      sKeys.put("layout/activity_permission_desc_0", com.synora.market.R.layout.activity_permission_desc);
      sKeys.put("layout/activity_points_aftercare_detail_0", com.synora.market.R.layout.activity_points_aftercare_detail);
      sKeys.put("layout/activity_points_apply_platform_intervention_0", com.synora.market.R.layout.activity_points_apply_platform_intervention);
      sKeys.put("layout/activity_points_fill_in_order_0", com.synora.market.R.layout.activity_points_fill_in_order);
      sKeys.put("layout/activity_points_goods_list_0", com.synora.market.R.layout.activity_points_goods_list);
      sKeys.put("layout/activity_points_mall_0", com.synora.market.R.layout.activity_points_mall);
      sKeys.put("layout/activity_points_mall_bill_0", com.synora.market.R.layout.activity_points_mall_bill);
      sKeys.put("layout/activity_points_negotiation_history_0", com.synora.market.R.layout.activity_points_negotiation_history);
      sKeys.put("layout/activity_points_order_aftercare_0", com.synora.market.R.layout.activity_points_order_aftercare);
      sKeys.put("layout/activity_points_order_detail_0", com.synora.market.R.layout.activity_points_order_detail);
      sKeys.put("layout/activity_points_pay_0", com.synora.market.R.layout.activity_points_pay);
      sKeys.put("layout/activity_points_travel_trajectory_0", com.synora.market.R.layout.activity_points_travel_trajectory);
      sKeys.put("layout/activity_post_comments_0", com.synora.market.R.layout.activity_post_comments);
      sKeys.put("layout/activity_register_0", com.synora.market.R.layout.activity_register);
      sKeys.put("layout/activity_register2_0", com.synora.market.R.layout.activity_register2);
      sKeys.put("layout/activity_revise_comment_0", com.synora.market.R.layout.activity_revise_comment);
      sKeys.put("layout/activity_scan_0", com.synora.market.R.layout.activity_scan);
      sKeys.put("layout/activity_scan_login_verify_0", com.synora.market.R.layout.activity_scan_login_verify);
      sKeys.put("layout/activity_scan_other_login_0", com.synora.market.R.layout.activity_scan_other_login);
      sKeys.put("layout/activity_setting_0", com.synora.market.R.layout.activity_setting);
      sKeys.put("layout/activity_ship_to_address_0", com.synora.market.R.layout.activity_ship_to_address);
      sKeys.put("layout/activity_store_classification_goods_list_0", com.synora.market.R.layout.activity_store_classification_goods_list);
      sKeys.put("layout/activity_store_main_0", com.synora.market.R.layout.activity_store_main);
      sKeys.put("layout/activity_store_search_0", com.synora.market.R.layout.activity_store_search);
      sKeys.put("layout/activity_system_msg_0", com.synora.market.R.layout.activity_system_msg);
      sKeys.put("layout/activity_travel_trajectory_0", com.synora.market.R.layout.activity_travel_trajectory);
      sKeys.put("layout/activity_user_info_0", com.synora.market.R.layout.activity_user_info);
      sKeys.put("layout/activity_wx_bind_phone_0", com.synora.market.R.layout.activity_wx_bind_phone);
      sKeys.put("layout/dialog_aftercare_reason_0", com.synora.market.R.layout.dialog_aftercare_reason);
      // dialog_buy_count is registered like any other layout; which subpackage supplies its
      // binding class plays no part in this table.
      sKeys.put("layout/dialog_buy_count_0", com.synora.market.R.layout.dialog_buy_count);
      sKeys.put("layout/dialog_cart_coupon_0", com.synora.market.R.layout.dialog_cart_coupon);
      sKeys.put("layout/dialog_change_passwd_0", com.synora.market.R.layout.dialog_change_passwd);
      sKeys.put("layout/dialog_change_photo_0", com.synora.market.R.layout.dialog_change_photo);
      sKeys.put("layout/dialog_change_user_account_name_0", com.synora.market.R.layout.dialog_change_user_account_name);
      sKeys.put("layout/dialog_change_user_nickname_0", com.synora.market.R.layout.dialog_change_user_nickname);
      sKeys.put("layout/dialog_classification_three_info_choice_0", com.synora.market.R.layout.dialog_classification_three_info_choice);
      sKeys.put("layout/dialog_coupon_center_filter_0", com.synora.market.R.layout.dialog_coupon_center_filter);
      sKeys.put("layout/dialog_fill_in_order_coupon_choice_0", com.synora.market.R.layout.dialog_fill_in_order_coupon_choice);
      sKeys.put("layout/dialog_goods_cans_shu_shuo_ming_0", com.synora.market.R.layout.dialog_goods_cans_shu_shuo_ming);
      sKeys.put("layout/dialog_goods_filter_criteria_0", com.synora.market.R.layout.dialog_goods_filter_criteria);
      sKeys.put("layout/dialog_invoice_choice_0", com.synora.market.R.layout.dialog_invoice_choice);
      sKeys.put("layout/dialog_latest_announcement_0", com.synora.market.R.layout.dialog_latest_announcement);
      sKeys.put("layout/dialog_logistics_status_0", com.synora.market.R.layout.dialog_logistics_status);
      sKeys.put("layout/dialog_more_opt_0", com.synora.market.R.layout.dialog_more_opt);
      sKeys.put("layout/dialog_my_coupon_filter_0", com.synora.market.R.layout.dialog_my_coupon_filter);
      sKeys.put("layout/dialog_points_mall_specifications_choice_0", com.synora.market.R.layout.dialog_points_mall_specifications_choice);
      sKeys.put("layout/dialog_points_task_0", com.synora.market.R.layout.dialog_points_task);
      sKeys.put("layout/dialog_real_name_authentication_0", com.synora.market.R.layout.dialog_real_name_authentication);
      sKeys.put("layout/dialog_reason_complaint_0", com.synora.market.R.layout.dialog_reason_complaint);
      sKeys.put("layout/dialog_self_provided_audit_code_0", com.synora.market.R.layout.dialog_self_provided_audit_code);
      sKeys.put("layout/dialog_specifications_choice_0", com.synora.market.R.layout.dialog_specifications_choice);
      sKeys.put("layout/dialog_user_sex_choice_0", com.synora.market.R.layout.dialog_user_sex_choice);
      sKeys.put("layout/dialog_user_yin_si_0", com.synora.market.R.layout.dialog_user_yin_si);
      sKeys.put("layout/dialog_variety_classification_0", com.synora.market.R.layout.dialog_variety_classification);
      sKeys.put("layout/dialog_version_check_0", com.synora.market.R.layout.dialog_version_check);
      sKeys.put("layout/fragment_cart_0", com.synora.market.R.layout.fragment_cart);
      sKeys.put("layout/fragment_classification_0", com.synora.market.R.layout.fragment_classification);
      sKeys.put("layout/fragment_comment_list_0", com.synora.market.R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_coupon_list_0", com.synora.market.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_designated_goods_coupon_list_0", com.synora.market.R.layout.fragment_designated_goods_coupon_list);
      sKeys.put("layout/fragment_exchange_records_list_0", com.synora.market.R.layout.fragment_exchange_records_list);
      sKeys.put("layout/fragment_helper_list_0", com.synora.market.R.layout.fragment_helper_list);
      sKeys.put("layout/fragment_home_0", com.synora.market.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.synora.market.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", com.synora.market.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_coupon_0", com.synora.market.R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_platform_coupon_list_0", com.synora.market.R.layout.fragment_platform_coupon_list);
      sKeys.put("layout/fragment_points_mall_exchange_records_0", com.synora.market.R.layout.fragment_points_mall_exchange_records);
      sKeys.put("layout/fragment_points_mall_exchange_records2_0", com.synora.market.R.layout.fragment_points_mall_exchange_records2);
      sKeys.put("layout/fragment_points_mall_main_0", com.synora.market.R.layout.fragment_points_mall_main);
      sKeys.put("layout/fragment_store_all_goods_0", com.synora.market.R.layout.fragment_store_all_goods);
      sKeys.put("layout/fragment_store_contact_0", com.synora.market.R.layout.fragment_store_contact);
      sKeys.put("layout/fragment_store_coupon_list_0", com.synora.market.R.layout.fragment_store_coupon_list);
      sKeys.put("layout/fragment_store_goods_classification_0", com.synora.market.R.layout.fragment_store_goods_classification);
      sKeys.put("layout/fragment_store_introduce_0", com.synora.market.R.layout.fragment_store_introduce);
      sKeys.put("layout/fragment_store_main_0", com.synora.market.R.layout.fragment_store_main);
      sKeys.put("layout/fragment_system_msg_0", com.synora.market.R.layout.fragment_system_msg);
      sKeys.put("layout/fragment_to_be_comment_0", com.synora.market.R.layout.fragment_to_be_comment);
      // The frament_ keys keep that spelling; 'layout/fragment_goods_comment_list_0' is not a key
      // and would give 0.
      sKeys.put("layout/frament_goods_comment_list_0", com.synora.market.R.layout.frament_goods_comment_list);
      sKeys.put("layout/frament_order_list_0", com.synora.market.R.layout.frament_order_list);
      sKeys.put("layout/item_address_0", com.synora.market.R.layout.item_address);
      sKeys.put("layout/item_after_order_0", com.synora.market.R.layout.item_after_order);
      sKeys.put("layout/item_classification_top_0", com.synora.market.R.layout.item_classification_top);
      sKeys.put("layout/item_comment_0", com.synora.market.R.layout.item_comment);
      sKeys.put("layout/item_coupon_0", com.synora.market.R.layout.item_coupon);
      sKeys.put("layout/item_exchange_records_0", com.synora.market.R.layout.item_exchange_records);
      sKeys.put("layout/item_follow_goods_0", com.synora.market.R.layout.item_follow_goods);
      sKeys.put("layout/item_follow_store_0", com.synora.market.R.layout.item_follow_store);
      sKeys.put("layout/item_goods_comment_0", com.synora.market.R.layout.item_goods_comment);
      sKeys.put("layout/item_goods_comment2_0", com.synora.market.R.layout.item_goods_comment2);
      // Goods-style keys have an underscore before the digit, as in 'layout/item_goods_style_1_0';
      // the item_points_goods_style1 key has none.
      sKeys.put("layout/item_goods_style_1_0", com.synora.market.R.layout.item_goods_style_1);
      sKeys.put("layout/item_goods_style_2_0", com.synora.market.R.layout.item_goods_style_2);
      sKeys.put("layout/item_goods_style_3_0", com.synora.market.R.layout.item_goods_style_3);
      sKeys.put("layout/item_goods_style_4_0", com.synora.market.R.layout.item_goods_style_4);
      sKeys.put("layout/item_goods_style_5_0", com.synora.market.R.layout.item_goods_style_5);
      sKeys.put("layout/item_goods_style_6_0", com.synora.market.R.layout.item_goods_style_6);
      sKeys.put("layout/item_goods_style_7_0", com.synora.market.R.layout.item_goods_style_7);
      sKeys.put("layout/item_home_top_0", com.synora.market.R.layout.item_home_top);
      sKeys.put("layout/item_invoice_header_0", com.synora.market.R.layout.item_invoice_header);
      sKeys.put("layout/item_negotiation_history_0", com.synora.market.R.layout.item_negotiation_history);
      sKeys.put("layout/item_order_0", com.synora.market.R.layout.item_order);
      sKeys.put("layout/item_points_goods_style1_0", com.synora.market.R.layout.item_points_goods_style1);
      sKeys.put("layout/item_points_mall_bill_0", com.synora.market.R.layout.item_points_mall_bill);
      sKeys.put("layout/item_search_store_0", com.synora.market.R.layout.item_search_store);
      sKeys.put("layout/item_store_main_top_0", com.synora.market.R.layout.item_store_main_top);
      sKeys.put("layout/item_system_msg_0", com.synora.market.R.layout.item_system_msg);
      sKeys.put("layout/item_to_be_comment_0", com.synora.market.R.layout.item_to_be_comment);
      sKeys.put("layout/view_cart_store_goods_0", com.synora.market.R.layout.view_cart_store_goods);
      sKeys.put("layout/view_goods_delivery_method_0", com.synora.market.R.layout.view_goods_delivery_method);
      sKeys.put("layout/view_goods_detail_comment_0", com.synora.market.R.layout.view_goods_detail_comment);
      sKeys.put("layout/view_goods_detail_goods_introduce_0", com.synora.market.R.layout.view_goods_detail_goods_introduce);
      sKeys.put("layout/view_goods_detail_goods_specifications_0", com.synora.market.R.layout.view_goods_detail_goods_specifications);
      sKeys.put("layout/view_goods_detail_store_goods_info_0", com.synora.market.R.layout.view_goods_detail_store_goods_info);
      sKeys.put("layout/view_goods_filter_criteria_0", com.synora.market.R.layout.view_goods_filter_criteria);
      sKeys.put("layout/view_order_detail_goods_0", com.synora.market.R.layout.view_order_detail_goods);
      sKeys.put("layout/view_order_store_goods_0", com.synora.market.R.layout.view_order_store_goods);
      sKeys.put("layout/view_paints_goods_detail_store_goods_info_0", com.synora.market.R.layout.view_paints_goods_detail_store_goods_info);
      sKeys.put("layout/view_points_goods_detail_goods_introduce_0", com.synora.market.R.layout.view_points_goods_detail_goods_introduce);
      sKeys.put("layout/view_points_goods_detail_goods_specifications_0", com.synora.market.R.layout.view_points_goods_detail_goods_specifications);
      sKeys.put("layout/view_points_order_detail_goods_0", com.synora.market.R.layout.view_points_order_detail_goods);
      // Last of the 159 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout present
      // there but absent here could still be bound by getDataBinder, yet getLayoutId would return
      // 0 for its tag.
      sKeys.put("layout/view_points_order_store_goods_0", com.synora.market.R.layout.view_points_order_store_goods);
    }
  }
}
