/*
 * Picks the binding class for an inflated layout, given its resource id and the tag on its root
 * view, and answers the reverse lookups from tag to layout id and from binding-field id to field
 * name. getDataBinder first narrows the resource id to a small private index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the one tag string that
 * index expects before it constructs the binding. A wrong or missing tag throws, and an id this
 * class does not register yields null. getLayoutId and convertBrIdToString read two static tables
 * held in nested holder classes, and collectDependencies supplies two further mappers for layouts
 * outside these tables. All three tables are filled once in static initializers and only read
 * afterwards, so adding or removing a layout means editing the index constants, the id table, the
 * switch and the tag map together.
 */
package com.mellavex.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavex.android.databinding.ActionItemBinding;
import com.mellavex.android.databinding.ActionsDialogBinding;
import com.mellavex.android.databinding.ActivityBiometricBinding;
import com.mellavex.android.databinding.AirportItemBindingImpl;
import com.mellavex.android.databinding.AppBarBinding;
import com.mellavex.android.databinding.AppBarBindingImpl;
import com.mellavex.android.databinding.AppBarDialogBinding;
import com.mellavex.android.databinding.AppUpdateBinding;
import com.mellavex.android.databinding.AviaFlightBinding;
import com.mellavex.android.databinding.AviaOrderBinding;
import com.mellavex.android.databinding.AviaOrderItemBindingImpl;
import com.mellavex.android.databinding.AviaUserCardBinding;
import com.mellavex.android.databinding.AviaUserFormBinding;
import com.mellavex.android.databinding.AviaVariantBinding3;
import com.mellavex.android.databinding.AviaVariantBinding6;
import com.mellavex.android.databinding.AviaVariantItemBinding;
import com.mellavex.android.databinding.BalanceScreenBinding;
import com.mellavex.android.databinding.BankInfoBinding2;
import com.mellavex.android.databinding.BankItemBindingImpl;
import com.mellavex.android.databinding.BankItemBindingImpl2;
import com.mellavex.android.databinding.BanksListBinding;
import com.mellavex.android.databinding.BannerBinding2;
import com.mellavex.android.databinding.BannerBindingImpl;
import com.mellavex.android.databinding.BannerItemBinding2;
import com.mellavex.android.databinding.BottomNavigationItemBinding;
import com.mellavex.android.databinding.CardDataCheckingBindingImpl;
import com.mellavex.android.databinding.CardDetailBindingImpl;
import com.mellavex.android.databinding.CardDetailsBinding;
import com.mellavex.android.databinding.CardLayoutBinding;
import com.mellavex.android.databinding.CardPreOrderBinding2;
import com.mellavex.android.databinding.ChangePinBinding;
import com.mellavex.android.databinding.ChatBinding2;
import com.mellavex.android.databinding.ChatFileBinding4;
import com.mellavex.android.databinding.ChatFileBindingImpl;
import com.mellavex.android.databinding.ChatFileItemBinding;
import com.mellavex.android.databinding.ChatGalleryBinding2;
import com.mellavex.android.databinding.ChatGalleryBinding4;
import com.mellavex.android.databinding.ChatGalleryBindingImpl;
import com.mellavex.android.databinding.ChatMessageBinding2;
import com.mellavex.android.databinding.CheckableButtonBinding;
import com.mellavex.android.databinding.ClaimFormBinding;
import com.mellavex.android.databinding.ConfirmCodeBinding2;
import com.mellavex.android.databinding.ContactBindingImpl;
import com.mellavex.android.databinding.ContainerBinding3;
import com.mellavex.android.databinding.ContainerBinding5;
import com.mellavex.android.databinding.ContainerBinding6;
import com.mellavex.android.databinding.ContainerBindingImpl;
import com.mellavex.android.databinding.ContinueButtonBinding;
import com.mellavex.android.databinding.ContinueDialogBinding;
import com.mellavex.android.databinding.CoordinatorToolbarBindingImpl;
import com.mellavex.android.databinding.CurrencyItemBindingImpl;
import com.mellavex.android.databinding.CurrencyNameBinding;
import com.mellavex.android.databinding.DataCheckingBindingImpl;
import com.mellavex.android.databinding.DatePickerBinding;
import com.mellavex.android.databinding.DatePickerBindingImpl;
import com.mellavex.android.databinding.EmptyTicketsBinding2;
import com.mellavex.android.databinding.FlightDetailsBinding;
import com.mellavex.android.databinding.FlightTicketBindingImpl;
import com.mellavex.android.databinding.FlightVariantBinding;
import com.mellavex.android.databinding.FragmentContainerBinding;
import com.mellavex.android.databinding.FragmentWebViewBindingImpl;
import com.mellavex.android.databinding.FrameBinding;
import com.mellavex.android.databinding.FrameContainerBinding2;
import com.mellavex.android.databinding.GoToChatBindingImpl;
import com.mellavex.android.databinding.GuideBinding2;
import com.mellavex.android.databinding.GuidePageItemBinding;
import com.mellavex.android.databinding.HelpItemBinding2;
import com.mellavex.android.databinding.HelperAnswerBindingImpl;
import com.mellavex.android.databinding.HelperMessageBinding2;
import com.mellavex.android.databinding.HelperMessageListBindingImpl;
import com.mellavex.android.databinding.HelperTextFieldBindingImpl;
import com.mellavex.android.databinding.HelperTextFieldsBindingImpl;
import com.mellavex.android.databinding.HistoryHeaderBindingImpl;
import com.mellavex.android.databinding.HomeMenuBinding;
import com.mellavex.android.databinding.ItemBindingImpl;
import com.mellavex.android.databinding.ItemChatUserMessageBinding;
import com.mellavex.android.databinding.ItemHelpHeaderBinding;
import com.mellavex.android.databinding.ItemHelperPaymentBinding;
import com.mellavex.android.databinding.ItemInfoBinding3;
import com.mellavex.android.databinding.ItemInfoItemBinding;
import com.mellavex.android.databinding.ItemListBinding;
import com.mellavex.android.databinding.ItemLogoBinding;
import com.mellavex.android.databinding.ItemsFragmentBinding;
import com.mellavex.android.databinding.ItemsListBinding;
import com.mellavex.android.databinding.ItemsListBinding4;
import com.mellavex.android.databinding.ItemsListBindingImpl;
import com.mellavex.android.databinding.LanguageSelectionBinding;
import com.mellavex.android.databinding.LikeDialogBinding;
import com.mellavex.android.databinding.ListLayoutBinding;
import com.mellavex.android.databinding.LogoutBlockBinding;
import com.mellavex.android.databinding.MainBinding;
import com.mellavex.android.databinding.MessageBindingImpl;
import com.mellavex.android.databinding.NextStepButtonBinding;
import com.mellavex.android.databinding.OperationFilterBinding2;
import com.mellavex.android.databinding.OperationFilterBindingImpl;
import com.mellavex.android.databinding.OperationItemBindingImpl;
import com.mellavex.android.databinding.OrderSuccessBinding;
import com.mellavex.android.databinding.PassengerInfoBinding;
import com.mellavex.android.databinding.PaymentCardBinding;
import com.mellavex.android.databinding.PaymentCardBindingImpl;
import com.mellavex.android.databinding.PaymentDetailsBinding;
import com.mellavex.android.databinding.PaymentItemBinding2;
import com.mellavex.android.databinding.PaymentMethodBindingImpl;
import com.mellavex.android.databinding.PhoneInputBindingImpl;
import com.mellavex.android.databinding.PinCodeBinding;
import com.mellavex.android.databinding.ProfileBinding;
import com.mellavex.android.databinding.ProfileItemBinding;
import com.mellavex.android.databinding.QuantityBinding;
import com.mellavex.android.databinding.RatingBinding;
import com.mellavex.android.databinding.ReceiverFormBinding3;
import com.mellavex.android.databinding.ReceiverPickerBindingImpl;
import com.mellavex.android.databinding.RecyclerBinding2;
import com.mellavex.android.databinding.RecyclerBindingImpl;
import com.mellavex.android.databinding.RecyclerListBinding3;
import com.mellavex.android.databinding.RecyclerScreenBinding;
import com.mellavex.android.databinding.RecyclerViewBinding;
import com.mellavex.android.databinding.RefundBinding;
import com.mellavex.android.databinding.RegisterBinding;
import com.mellavex.android.databinding.ResultDetailBinding;
import com.mellavex.android.databinding.SearchTicketsBinding2;
import com.mellavex.android.databinding.SearchTicketsBinding4;
import com.mellavex.android.databinding.SearchTicketsBinding5;
import com.mellavex.android.databinding.SegmentBinding;
import com.mellavex.android.databinding.SegmentDirectionBinding;
import com.mellavex.android.databinding.SelectItemsBindingImpl;
import com.mellavex.android.databinding.SelectionListBinding;
import com.mellavex.android.databinding.ServiceItemBinding;
import com.mellavex.android.databinding.ServicesBindingImpl;
import com.mellavex.android.databinding.SettingsBinding2;
import com.mellavex.android.databinding.SettingsDialogBinding;
import com.mellavex.android.databinding.SettingsMenuBinding;
import com.mellavex.android.databinding.SharePagerBinding;
import com.mellavex.android.databinding.SimpleRootBindingImpl;
import com.mellavex.android.databinding.SingleFrameBinding;
import com.mellavex.android.databinding.SmartIdScreenBinding;
import com.mellavex.android.databinding.SplashBinding;
import com.mellavex.android.databinding.SupportBinding;
import com.mellavex.android.databinding.SupportHeaderBinding;
import com.mellavex.android.databinding.SurfaceScreenBinding;
import com.mellavex.android.databinding.SwipeListBinding;
import com.mellavex.android.databinding.TextItemBinding;
import com.mellavex.android.databinding.TicketListBindingImpl;
import com.mellavex.android.databinding.ToolbarContainerBinding;
import com.mellavex.android.databinding.ToolbarContainerBinding2;
import com.mellavex.android.databinding.TransactionInfoBindingImpl;
import com.mellavex.android.databinding.TransferAmountBinding;
import com.mellavex.android.databinding.TransferBinding2;
import com.mellavex.android.databinding.TransferDetailsBinding;
import com.mellavex.android.databinding.TransferReceiptBinding;
import com.mellavex.android.databinding.TransferSummaryBinding;
import com.mellavex.android.databinding.TransferValueBinding2;
import com.mellavex.android.databinding.UpdateDialogBinding;
import com.mellavex.android.databinding.UsersCountBinding2;
import com.mellavex.android.databinding.ValuePickerBinding2;
import com.mellavex.android.databinding.ViewPagerBinding2;
import com.mellavex.android.databinding.ViewPagerBinding3;
import com.mellavex.android.databinding.ViewPagerIndicatorBinding;
import com.mellavex.android.databinding.ViewPagerToolbarBindingImpl;
import com.mellavex.android.databinding.WebViewBinding;
import com.mellavex.android.databinding.WebViewBinding3;
import com.mellavex.android.databinding.YesNoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, because every lookup table is static, so any number of instances share
 * the same tables and answer identically. Each public method works only from its arguments and
 * those tables. The only objects it creates are the binding it returns or the dependency list, so
 * calls can be repeated and interleaved without affecting one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads any result above 0 as a layout this class owns. An index of
   * 0 would make its layout look unregistered and send it to the null return instead of to its
   * binding.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  /**
   * An index only has to be unique and positive; its value is used solely as a switch label in
   * getDataBinder. Renumbering therefore changes no behaviour as long as the static table and the
   * switch keep referring to the same constant names.
   */
  private static final int LAYOUT_ACTIVITYAIRPORTS = 2;

  private static final int LAYOUT_ACTIVITYBANNER = 3;

  private static final int LAYOUT_ACTIVITYBIOMETRIC = 4;

  private static final int LAYOUT_ACTIVITYBLOCK = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCHATGALLERY = 7;

  private static final int LAYOUT_ACTIVITYCHATIMAGES = 8;

  private static final int LAYOUT_ACTIVITYCHATSEARCH = 9;

  private static final int LAYOUT_ACTIVITYCLAIMSENTSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMCODE = 11;

  private static final int LAYOUT_ACTIVITYCONTACTS = 12;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 13;

  private static final int LAYOUT_ACTIVITYCURRENCY = 14;

  private static final int LAYOUT_ACTIVITYDATEPERIOD = 15;

  private static final int LAYOUT_ACTIVITYFLIGHTCOUNTS = 16;

  private static final int LAYOUT_ACTIVITYFLIGHTDATACHECKING = 17;

  private static final int LAYOUT_ACTIVITYFLIGHTPAYSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYFLIGHTTICKET = 19;

  private static final int LAYOUT_ACTIVITYFLIGHTTICKETS = 20;

  private static final int LAYOUT_ACTIVITYFLIGHTSMENU = 21;

  private static final int LAYOUT_ACTIVITYGUIDE = 22;

  private static final int LAYOUT_ACTIVITYHISTORY = 23;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMYTICKET = 26;

  private static final int LAYOUT_ACTIVITYMYTICKETDETAILS = 27;

  private static final int LAYOUT_ACTIVITYMYTICKETS = 28;

  private static final int LAYOUT_ACTIVITYOFFICES = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 30;

  private static final int LAYOUT_ACTIVITYPERSONFLIGHTDATA = 31;

  private static final int LAYOUT_ACTIVITYPINCODE = 32;

  private static final int LAYOUT_ACTIVITYPROCESSING = 33;

  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYQRCODEREADER = 35;

  private static final int LAYOUT_ACTIVITYREADDOCUMENT = 36;

  private static final int LAYOUT_ACTIVITYRECEIVER = 37;

  private static final int LAYOUT_ACTIVITYREFUND = 38;

  private static final int LAYOUT_ACTIVITYREGISTER = 39;

  private static final int LAYOUT_ACTIVITYRESULT = 40;

  private static final int LAYOUT_ACTIVITYSALAMCARD = 41;

  private static final int LAYOUT_ACTIVITYSALAMCARDPREORDER = 42;

  private static final int LAYOUT_ACTIVITYSEARCHFLIGHTTICKETS = 43;

  private static final int LAYOUT_ACTIVITYSENDCLAIM = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYSUCCESSREGISTER = 46;

  private static final int LAYOUT_ACTIVITYTECHNICALWORKS = 47;

  private static final int LAYOUT_ACTIVITYTRANSFERDETAILS = 48;

  private static final int LAYOUT_ACTIVITYTRANSFERHANDLER = 49;

  private static final int LAYOUT_ACTIVITYTRANSFERHELPER = 50;

  private static final int LAYOUT_ACTIVITYTRANSFERSUCCESS = 51;

  private static final int LAYOUT_ACTIVITYUPDATE = 52;

  private static final int LAYOUT_ACTIVITYUSERBLOCK = 53;

  private static final int LAYOUT_ACTIVITYVALUE = 54;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 55;

  /**
   * Index 56 closes the run of activity_ layouts that began at 1, so 56 layouts with that prefix
   * are registered; the dialog_ layouts continue the same numbering without a gap.
   */
  private static final int LAYOUT_ACTIVITYYOUTUBE = 56;

  /**
   * Dialog layouts take indexes 57 through 62, six entries in all. The switch does not need the
   * numbering to be contiguous, but keeping it so makes the final index equal the total count used
   * as the lookup table's capacity.
   */
  private static final int LAYOUT_DIALOGACTIONS = 57;

  private static final int LAYOUT_DIALOGAPPDATEPICKER = 58;

  private static final int LAYOUT_DIALOGATTACHMENTS = 59;

  private static final int LAYOUT_DIALOGDISABLEDFUNCTIONAL = 60;

  private static final int LAYOUT_DIALOGFINGERPRINTWARNING = 61;

  private static final int LAYOUT_DIALOGGOOGLEMARKETRATE = 62;

  /**
   * Fragment layouts take indexes 63 through 94, which is 94 minus 63 plus 1, thirty-two entries.
   */
  private static final int LAYOUT_FRAGMENTCARD = 63;

  private static final int LAYOUT_FRAGMENTCARDVALUE = 64;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 65;

  private static final int LAYOUT_FRAGMENTCITIES = 66;

  private static final int LAYOUT_FRAGMENTCONTACTS = 67;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 68;

  private static final int LAYOUT_FRAGMENTDATACHECKING = 69;

  private static final int LAYOUT_FRAGMENTELCARDDATACHECKING = 70;

  private static final int LAYOUT_FRAGMENTFLIGHTQRCODEPAGER = 71;

  private static final int LAYOUT_FRAGMENTFLIGHTTICKET = 72;

  private static final int LAYOUT_FRAGMENTGUIDEPAGE = 73;

  private static final int LAYOUT_FRAGMENTHELP = 74;

  private static final int LAYOUT_FRAGMENTHISTORY = 75;

  private static final int LAYOUT_FRAGMENTHISTORYFILTER = 76;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 77;

  private static final int LAYOUT_FRAGMENTLIMITS = 78;

  private static final int LAYOUT_FRAGMENTMORE = 79;

  private static final int LAYOUT_FRAGMENTMYTICKETDETAILS = 80;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 81;

  private static final int LAYOUT_FRAGMENTOFFICE = 82;

  private static final int LAYOUT_FRAGMENTOFFICECOUNTRY = 83;

  private static final int LAYOUT_FRAGMENTOFFICES = 84;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 85;

  private static final int LAYOUT_FRAGMENTPROFILE = 86;

  private static final int LAYOUT_FRAGMENTPROFILESTANDALONE = 87;

  private static final int LAYOUT_FRAGMENTPUSHHISTORY = 88;

  private static final int LAYOUT_FRAGMENTRECEIVER = 89;

  private static final int LAYOUT_FRAGMENTSUMMARY = 90;

  private static final int LAYOUT_FRAGMENTTRANSFER = 91;

  private static final int LAYOUT_FRAGMENTTRANSFERDETAILS = 92;

  private static final int LAYOUT_FRAGMENTTRANSFERUISELECTOR = 93;

  private static final int LAYOUT_FRAGMENTVALUE = 94;

  /**
   * Item layouts take indexes 95 through 165, seventy-one entries, the largest group in the table.
   */
  private static final int LAYOUT_ITEMACTION = 95;

  private static final int LAYOUT_ITEMADVICE = 96;

  private static final int LAYOUT_ITEMADVICES = 97;

  private static final int LAYOUT_ITEMAIRPORT = 98;

  private static final int LAYOUT_ITEMAVIAOFFER = 99;

  private static final int LAYOUT_ITEMAVIAUSER = 100;

  private static final int LAYOUT_ITEMBANK = 101;

  private static final int LAYOUT_ITEMBUY = 102;

  private static final int LAYOUT_ITEMCHATAGENTMESSAGE = 103;

  private static final int LAYOUT_ITEMCHATAGENTRATING = 104;

  private static final int LAYOUT_ITEMCHATIMAGE = 105;

  private static final int LAYOUT_ITEMCHATMESSAGEIMAGE = 106;

  private static final int LAYOUT_ITEMCHATPAGEIMAGE = 107;

  private static final int LAYOUT_ITEMCHATUSERMESSAGE = 108;

  private static final int LAYOUT_ITEMCONTACT = 109;

  private static final int LAYOUT_ITEMCONTINUE = 110;

  private static final int LAYOUT_ITEMCOUNTRY = 111;

  private static final int LAYOUT_ITEMCURRENCY = 112;

  private static final int LAYOUT_ITEMCURRENCYLARGE = 113;

  private static final int LAYOUT_ITEMDATACHECKING = 114;

  private static final int LAYOUT_ITEMEMPTYTICKETS = 115;

  private static final int LAYOUT_ITEMFLIGHTUSER = 116;

  private static final int LAYOUT_ITEMFLIGHTUSERFOOTER = 117;

  /**
   * item_header and item_header_center get separate indexes, 118 and 119, even though
   * getDataBinder builds TextItemBinding for both. Each layout needs its own index because each
   * switch case accepts only its own layout's tag string.
   */
  private static final int LAYOUT_ITEMHEADER = 118;

  private static final int LAYOUT_ITEMHEADERCENTER = 119;

  private static final int LAYOUT_ITEMHELP = 120;

  private static final int LAYOUT_ITEMHELPHEADER = 121;

  private static final int LAYOUT_ITEMHELPERANSWER = 122;

  private static final int LAYOUT_ITEMHELPERBANKPICKER = 123;

  private static final int LAYOUT_ITEMHELPERCOUNTRYPICKER = 124;

  private static final int LAYOUT_ITEMHELPERCURRENCYPICKER = 125;

  private static final int LAYOUT_ITEMHELPERDATACHECKING = 126;

  private static final int LAYOUT_ITEMHELPERDATEPICKER = 127;

  private static final int LAYOUT_ITEMHELPERGOTOCHAT = 128;

  private static final int LAYOUT_ITEMHELPERHEADER = 129;

  private static final int LAYOUT_ITEMHELPERMESSAGEBLOCK = 130;

  private static final int LAYOUT_ITEMHELPERMESSAGESET = 131;

  private static final int LAYOUT_ITEMHELPERNAMEPICKER = 132;

  private static final int LAYOUT_ITEMHELPERNEXTSTEP = 133;

  private static final int LAYOUT_ITEMHELPERPAYMENT = 134;

  /**
   * Index 135 is the only one reached through two tags: the default-folder tag and the
   * layout-sw400dp tag of the same layout. Both resolve to one resource id and so to this single
   * index.
   */
  private static final int LAYOUT_ITEMHELPERPAYMENTDETAILS = 135;

  private static final int LAYOUT_ITEMHELPERPAYMENTMETHOD = 136;

  private static final int LAYOUT_ITEMHELPERTEXTFIELD = 137;

  private static final int LAYOUT_ITEMHELPERTEXTFIELDS = 138;

  private static final int LAYOUT_ITEMHELPERTRANSACTIONINFO = 139;

  private static final int LAYOUT_ITEMHELPERVALUEPICKER = 140;

  private static final int LAYOUT_ITEMHELPERYESNO = 141;

  private static final int LAYOUT_ITEMHISTORY = 142;

  private static final int LAYOUT_ITEMHISTORYFOOTER = 143;

  private static final int LAYOUT_ITEMHISTORYHEADER = 144;

  private static final int LAYOUT_ITEMLANGUAGE = 145;

  private static final int LAYOUT_ITEMLANGUAGELARGE = 146;

  private static final int LAYOUT_ITEMLOGO = 147;

  private static final int LAYOUT_ITEMMENU = 148;

  private static final int LAYOUT_ITEMMYTICKET = 149;

  private static final int LAYOUT_ITEMMYTICKETDESCR = 150;

  private static final int LAYOUT_ITEMOFFICE = 151;

  private static final int LAYOUT_ITEMPASSENGER = 152;

  private static final int LAYOUT_ITEMPAYMENT = 153;

  private static final int LAYOUT_ITEMPUSH = 154;

  private static final int LAYOUT_ITEMROADRECEIPT = 155;

  private static final int LAYOUT_ITEMSERVICE = 156;

  private static final int LAYOUT_ITEMSERVICES = 157;

  private static final int LAYOUT_ITEMTICKET = 158;

  private static final int LAYOUT_ITEMTICKETCHECKING = 159;

  private static final int LAYOUT_ITEMTICKETDESCR = 160;

  private static final int LAYOUT_ITEMTICKETFOOTER = 161;

  private static final int LAYOUT_ITEMTICKETSHEADER = 162;

  private static final int LAYOUT_ITEMUSERSCOUNT = 163;

  private static final int LAYOUT_ITEMVIDEO = 164;

  private static final int LAYOUT_ITEMVIDEOS = 165;

  /**
   * The single view_ layout takes the last index, 166. The groups add up to that count: 56
   * activity, 6 dialog, 32 fragment, 71 item and 1 view entries make 166.
   */
  private static final int LAYOUT_VIEWSTEPPER = 166;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, onto the compact indexes above. The
   * initial capacity of 166 equals the number of puts in the static block below, so the backing
   * arrays are sized once. SparseIntArray keeps its keys sorted and finds them by binary search,
   * storing int keys and values without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id must appear only once here. A second put with the same key would overwrite
    // the first index and leave the earlier layout's switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airports, LAYOUT_ACTIVITYAIRPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric, LAYOUT_ACTIVITYBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block, LAYOUT_ACTIVITYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_gallery, LAYOUT_ACTIVITYCHATGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_images, LAYOUT_ACTIVITYCHATIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_search, LAYOUT_ACTIVITYCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_sent_success, LAYOUT_ACTIVITYCLAIMSENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_code, LAYOUT_ACTIVITYCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_period, LAYOUT_ACTIVITYDATEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_counts, LAYOUT_ACTIVITYFLIGHTCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_data_checking, LAYOUT_ACTIVITYFLIGHTDATACHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_pay_success, LAYOUT_ACTIVITYFLIGHTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_ticket, LAYOUT_ACTIVITYFLIGHTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_tickets, LAYOUT_ACTIVITYFLIGHTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flights_menu, LAYOUT_ACTIVITYFLIGHTSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ticket, LAYOUT_ACTIVITYMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ticket_details, LAYOUT_ACTIVITYMYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tickets, LAYOUT_ACTIVITYMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offices, LAYOUT_ACTIVITYOFFICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_flight_data, LAYOUT_ACTIVITYPERSONFLIGHTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_code, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_processing, LAYOUT_ACTIVITYPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_reader, LAYOUT_ACTIVITYQRCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_document, LAYOUT_ACTIVITYREADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receiver, LAYOUT_ACTIVITYRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salam_card, LAYOUT_ACTIVITYSALAMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salam_card_pre_order, LAYOUT_ACTIVITYSALAMCARDPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_flight_tickets, LAYOUT_ACTIVITYSEARCHFLIGHTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_claim, LAYOUT_ACTIVITYSENDCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_register, LAYOUT_ACTIVITYSUCCESSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_technical_works, LAYOUT_ACTIVITYTECHNICALWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_details, LAYOUT_ACTIVITYTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_handler, LAYOUT_ACTIVITYTRANSFERHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_helper, LAYOUT_ACTIVITYTRANSFERHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_success, LAYOUT_ACTIVITYTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_block, LAYOUT_ACTIVITYUSERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_value, LAYOUT_ACTIVITYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    // Dialog entries start here; the value side continues at 57 because all prefixes share one
    // numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actions, LAYOUT_DIALOGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_date_picker, LAYOUT_DIALOGAPPDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attachments, LAYOUT_DIALOGATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disabled_functional, LAYOUT_DIALOGDISABLEDFUNCTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fingerprint_warning, LAYOUT_DIALOGFINGERPRINTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_google_market_rate, LAYOUT_DIALOGGOOGLEMARKETRATE);
    // Fragment entries start here with index 63; their resource ids are unrelated to the index
    // values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_value, LAYOUT_FRAGMENTCARDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cities, LAYOUT_FRAGMENTCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_checking, LAYOUT_FRAGMENTDATACHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elcard_data_checking, LAYOUT_FRAGMENTELCARDDATACHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_qr_code_pager, LAYOUT_FRAGMENTFLIGHTQRCODEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_ticket, LAYOUT_FRAGMENTFLIGHTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_filter, LAYOUT_FRAGMENTHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_limits, LAYOUT_FRAGMENTLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ticket_details, LAYOUT_FRAGMENTMYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_office, LAYOUT_FRAGMENTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_office_country, LAYOUT_FRAGMENTOFFICECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offices, LAYOUT_FRAGMENTOFFICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_standalone, LAYOUT_FRAGMENTPROFILESTANDALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_history, LAYOUT_FRAGMENTPUSHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiver, LAYOUT_FRAGMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_details, LAYOUT_FRAGMENTTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_ui_selector, LAYOUT_FRAGMENTTRANSFERUISELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_value, LAYOUT_FRAGMENTVALUE);
    // Item entries start here with index 95 and run to the end of the block except for the final
    // view entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advice, LAYOUT_ITEMADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advices, LAYOUT_ITEMADVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport, LAYOUT_ITEMAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avia_offer, LAYOUT_ITEMAVIAOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avia_user, LAYOUT_ITEMAVIAUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy, LAYOUT_ITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_agent_message, LAYOUT_ITEMCHATAGENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_agent_rating, LAYOUT_ITEMCHATAGENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image, LAYOUT_ITEMCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_image, LAYOUT_ITEMCHATMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_page_image, LAYOUT_ITEMCHATPAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_message, LAYOUT_ITEMCHATUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue, LAYOUT_ITEMCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_large, LAYOUT_ITEMCURRENCYLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_checking, LAYOUT_ITEMDATACHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_tickets, LAYOUT_ITEMEMPTYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_user, LAYOUT_ITEMFLIGHTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_user_footer, LAYOUT_ITEMFLIGHTUSERFOOTER);
    // Two distinct resource ids go to two distinct indexes here, although both end in the same
    // binding class. The table works per layout, not per binding type.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_center, LAYOUT_ITEMHEADERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_header, LAYOUT_ITEMHELPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_answer, LAYOUT_ITEMHELPERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_bank_picker, LAYOUT_ITEMHELPERBANKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_country_picker, LAYOUT_ITEMHELPERCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_currency_picker, LAYOUT_ITEMHELPERCURRENCYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_data_checking, LAYOUT_ITEMHELPERDATACHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_date_picker, LAYOUT_ITEMHELPERDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_go_to_chat, LAYOUT_ITEMHELPERGOTOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_header, LAYOUT_ITEMHELPERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_message_block, LAYOUT_ITEMHELPERMESSAGEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_message_set, LAYOUT_ITEMHELPERMESSAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_name_picker, LAYOUT_ITEMHELPERNAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_next_step, LAYOUT_ITEMHELPERNEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_payment, LAYOUT_ITEMHELPERPAYMENT);
    // Only one put exists for payment details, because both of its tag variants carry the same
    // resource id. That single entry is enough for getDataBinder to reach the case that checks
    // both tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_payment_details, LAYOUT_ITEMHELPERPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_payment_method, LAYOUT_ITEMHELPERPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_text_field, LAYOUT_ITEMHELPERTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_text_fields, LAYOUT_ITEMHELPERTEXTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_transaction_info, LAYOUT_ITEMHELPERTRANSACTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_value_picker, LAYOUT_ITEMHELPERVALUEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper_yes_no, LAYOUT_ITEMHELPERYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_footer, LAYOUT_ITEMHISTORYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_large, LAYOUT_ITEMLANGUAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logo, LAYOUT_ITEMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ticket, LAYOUT_ITEMMYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_ticket_descr, LAYOUT_ITEMMYTICKETDESCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office, LAYOUT_ITEMOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger, LAYOUT_ITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push, LAYOUT_ITEMPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road_receipt, LAYOUT_ITEMROADRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services, LAYOUT_ITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checking, LAYOUT_ITEMTICKETCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_descr, LAYOUT_ITEMTICKETDESCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_footer, LAYOUT_ITEMTICKETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tickets_header, LAYOUT_ITEMTICKETSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_users_count, LAYOUT_ITEMUSERSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos, LAYOUT_ITEMVIDEOS);
    // Last put; after it the table holds 166 entries, exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is narrowed to a
   * private index, the root view's tag is checked against the one tag string that index expects,
   * and only an exact match constructs the binding around the given component and view.
   * Unregistered ids return null, while a registered id with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_header comes back as 118, LAYOUT_ITEMHEADER. An id registered
    // only in a dependency mapper, or any other unregistered int, falls back to SparseIntArray's
    // default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole block and reaches the null return. This is how an unregistered
    // layout is reported to the caller, without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. The literal-first equals calls below return
      // false for a tag of any type other than String, so such a tag takes its case's throwing
      // path instead of causing a ClassCastException.
      final Object tag = view.getTag();
      // The null check runs before the switch, so any registered layout whose root view carries no
      // tag fails here, whichever binding it would have produced.
      if(tag == null) {
        // A RuntimeException here tells a missing tag apart from a wrong one. A wrong tag raises
        // IllegalArgumentException in its case, with a message that names the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 166 has a case, and each case either returns or throws. Control
      // leaves the switch without a result only if the table ever held an index outside that
      // range.
      switch(localizedLayoutId) {
        // Index 1. The expected tag is the layout's folder and file name followed by _0, the form
        // each case in this switch checks. The literal must match the tag character for character.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          // Calling equals on the literal keeps the comparison null-tolerant, although the null
          // check above has already ruled null out.
          if ("layout/activity_agreement_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          // A registered layout whose root carries some other tag lands here. The message names
          // the layout and appends the received tag, for example a root tagged
          // layout/item_header_0 inflated under this id.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        // activity_airports and fragment_office_country both construct ItemsListBindingImpl, so a
        // change to that class's constructor affects both cases.
        case  LAYOUT_ACTIVITYAIRPORTS: {
          if ("layout/activity_airports_0".equals(tag)) {
            return new ItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_airports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNER: {
          if ("layout/activity_banner_0".equals(tag)) {
            return new BannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIOMETRIC: {
          if ("layout/activity_biometric_0".equals(tag)) {
            return new ActivityBiometricBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCK: {
          if ("layout/activity_block_0".equals(tag)) {
            return new LogoutBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // Three chat layouts use three different gallery classes: ChatGalleryBinding2 here,
        // ChatGalleryBinding4 for activity_chat_search and ChatGalleryBindingImpl for
        // dialog_attachments.
        case  LAYOUT_ACTIVITYCHATGALLERY: {
          if ("layout/activity_chat_gallery_0".equals(tag)) {
            return new ChatGalleryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_gallery is invalid. Received: " + tag);
        }
        // ViewPagerBinding3 is built here and ViewPagerBinding2 for fragment_flight_qr_code_pager;
        // they are separate imports and separate classes.
        case  LAYOUT_ACTIVITYCHATIMAGES: {
          if ("layout/activity_chat_images_0".equals(tag)) {
            return new ViewPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSEARCH: {
          if ("layout/activity_chat_search_0".equals(tag)) {
            return new ChatGalleryBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMSENTSUCCESS: {
          if ("layout/activity_claim_sent_success_0".equals(tag)) {
            return new AppBarDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_sent_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMCODE: {
          if ("layout/activity_confirm_code_0".equals(tag)) {
            return new ConfirmCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_code is invalid. Received: " + tag);
        }
        // activity_contacts gets AppBarBindingImpl while activity_flight_tickets gets
        // AppBarBinding. These are different classes, so exchanging the two names would build the
        // wrong binding type around each view.
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new CoordinatorToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        // activity_date_period builds OperationFilterBindingImpl, and fragment_history_filter
        // builds OperationFilterBinding2.
        case  LAYOUT_ACTIVITYDATEPERIOD: {
          if ("layout/activity_date_period_0".equals(tag)) {
            return new OperationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_period is invalid. Received: " + tag);
        }
        // SearchTicketsBinding2 is built here; activity_search_flight_tickets uses
        // SearchTicketsBinding4 and item_tickets_header uses SearchTicketsBinding5.
        case  LAYOUT_ACTIVITYFLIGHTCOUNTS: {
          if ("layout/activity_flight_counts_0".equals(tag)) {
            return new SearchTicketsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_counts is invalid. Received: " + tag);
        }
        // ItemsListBinding is shared by three layouts: this one, activity_person_flight_data and
        // fragment_language. The tag check keeps them apart, because each case accepts only its
        // own layout's tag even though the class is the same.
        case  LAYOUT_ACTIVITYFLIGHTDATACHECKING: {
          if ("layout/activity_flight_data_checking_0".equals(tag)) {
            return new ItemsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_data_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTPAYSUCCESS: {
          if ("layout/activity_flight_pay_success_0".equals(tag)) {
            return new OrderSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_pay_success is invalid. Received: " + tag);
        }
        // ItemListBinding, without the s, is a separate class from ItemsListBinding. It serves
        // this layout and activity_language.
        case  LAYOUT_ACTIVITYFLIGHTTICKET: {
          if ("layout/activity_flight_ticket_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTTICKETS: {
          if ("layout/activity_flight_tickets_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTSMENU: {
          if ("layout/activity_flights_menu_0".equals(tag)) {
            return new HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flights_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new GuideBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new FrameContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Trace of a successful call: R.layout.activity_main narrows to 25, the root tag equals
        // layout/activity_main_0, and a MainBinding is constructed around the passed view and
        // component.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTICKET: {
          if ("layout/activity_my_ticket_0".equals(tag)) {
            return new ViewPagerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ticket is invalid. Received: " + tag);
        }
        // ToolbarContainerBinding is built here; fragment_profile_standalone uses
        // ToolbarContainerBinding2.
        case  LAYOUT_ACTIVITYMYTICKETDETAILS: {
          if ("layout/activity_my_ticket_details_0".equals(tag)) {
            return new ToolbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTICKETS: {
          if ("layout/activity_my_tickets_0".equals(tag)) {
            return new TicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tickets is invalid. Received: " + tag);
        }
        // Four layouts use the container classes: ContainerBinding3 here, ContainerBinding5 for
        // activity_splash, ContainerBinding6 for activity_receiver and ContainerBindingImpl for
        // activity_value.
        case  LAYOUT_ACTIVITYOFFICES: {
          if ("layout/activity_offices_0".equals(tag)) {
            return new ContainerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONFLIGHTDATA: {
          if ("layout/activity_person_flight_data_0".equals(tag)) {
            return new ItemsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_flight_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCODE: {
          if ("layout/activity_pin_code_0".equals(tag)) {
            return new PinCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_code is invalid. Received: " + tag);
        }
        // activity_processing constructs UpdateDialogBinding, while activity_update constructs
        // AppUpdateBinding. The switch selects by layout index, not by any likeness between layout
        // and class names.
        case  LAYOUT_ACTIVITYPROCESSING: {
          if ("layout/activity_processing_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEREADER: {
          if ("layout/activity_qr_code_reader_0".equals(tag)) {
            return new SurfaceScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDOCUMENT: {
          if ("layout/activity_read_document_0".equals(tag)) {
            return new SmartIdScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVER: {
          if ("layout/activity_receiver_0".equals(tag)) {
            return new ContainerBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new RefundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ResultDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        // Index 41 builds CardDetailBindingImpl, which is a different class from
        // CardDetailsBinding, built for fragment_card at index 63.
        case  LAYOUT_ACTIVITYSALAMCARD: {
          if ("layout/activity_salam_card_0".equals(tag)) {
            return new CardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salam_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALAMCARDPREORDER: {
          if ("layout/activity_salam_card_pre_order_0".equals(tag)) {
            return new CardPreOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salam_card_pre_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFLIGHTTICKETS: {
          if ("layout/activity_search_flight_tickets_0".equals(tag)) {
            return new SearchTicketsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_flight_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDCLAIM: {
          if ("layout/activity_send_claim_0".equals(tag)) {
            return new ClaimFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_claim is invalid. Received: " + tag);
        }
        // activity_splash builds ContainerBinding5, while the class named SplashBinding is built
        // for dialog_disabled_functional at index 60.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ContainerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSREGISTER: {
          if ("layout/activity_success_register_0".equals(tag)) {
            return new ContinueDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHNICALWORKS: {
          if ("layout/activity_technical_works_0".equals(tag)) {
            return new SupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_technical_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDETAILS: {
          if ("layout/activity_transfer_details_0".equals(tag)) {
            return new SingleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERHANDLER: {
          if ("layout/activity_transfer_handler_0".equals(tag)) {
            return new FlightDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERHELPER: {
          if ("layout/activity_transfer_helper_0".equals(tag)) {
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERSUCCESS: {
          if ("layout/activity_transfer_success_0".equals(tag)) {
            return new TransferReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new AppUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBLOCK: {
          if ("layout/activity_user_block_0".equals(tag)) {
            return new SupportHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALUE: {
          if ("layout/activity_value_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_value is invalid. Received: " + tag);
        }
        // WebViewBinding is built here and WebViewBinding3 in the next case. activity_agreement
        // uses a third class, FragmentWebViewBindingImpl.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new WebViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIONS: {
          if ("layout/dialog_actions_0".equals(tag)) {
            return new ActionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_actions is invalid. Received: " + tag);
        }
        // dialog_app_date_picker constructs DatePickerBinding, while item_helper_date_picker
        // constructs DatePickerBindingImpl; the two cases differ only in that class name and the
        // tag.
        case  LAYOUT_DIALOGAPPDATEPICKER: {
          if ("layout/dialog_app_date_picker_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTACHMENTS: {
          if ("layout/dialog_attachments_0".equals(tag)) {
            return new ChatGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attachments is invalid. Received: " + tag);
        }
        // The SplashBinding class serves this dialog layout, as the tag check shows; the class
        // name gives no guide to which layout it binds.
        case  LAYOUT_DIALOGDISABLEDFUNCTIONAL: {
          if ("layout/dialog_disabled_functional_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disabled_functional is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINGERPRINTWARNING: {
          if ("layout/dialog_fingerprint_warning_0".equals(tag)) {
            return new SettingsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fingerprint_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOOGLEMARKETRATE: {
          if ("layout/dialog_google_market_rate_0".equals(tag)) {
            return new LikeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_google_market_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new CardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDVALUE: {
          if ("layout/fragment_card_value_0".equals(tag)) {
            return new TransferAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_value is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPIN: {
          if ("layout/fragment_change_pin_0".equals(tag)) {
            return new ChangePinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
        }
        // RecyclerBinding2 is built here; fragment_my_ticket_details uses RecyclerBindingImpl.
        case  LAYOUT_FRAGMENTCITIES: {
          if ("layout/fragment_cities_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new PhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACHECKING: {
          if ("layout/fragment_data_checking_0".equals(tag)) {
            return new TransferSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELCARDDATACHECKING: {
          if ("layout/fragment_elcard_data_checking_0".equals(tag)) {
            return new CardDataCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elcard_data_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTQRCODEPAGER: {
          if ("layout/fragment_flight_qr_code_pager_0".equals(tag)) {
            return new ViewPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_qr_code_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTTICKET: {
          if ("layout/fragment_flight_ticket_0".equals(tag)) {
            return new FlightTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEPAGE: {
          if ("layout/fragment_guide_page_0".equals(tag)) {
            return new GuidePageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
        }
        // fragment_help constructs LanguageSelectionBinding, while fragment_language constructs
        // ItemsListBinding. Only the switch, not the names, decides which class a layout gets.
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYFILTER: {
          if ("layout/fragment_history_filter_0".equals(tag)) {
            return new OperationFilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_filter is invalid. Received: " + tag);
        }
        // Third and last user of ItemsListBinding; the same constructor serves indexes 17, 31 and
        // 77.
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new ItemsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIMITS: {
          if ("layout/fragment_limits_0".equals(tag)) {
            return new TransferBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new SettingsMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTICKETDETAILS: {
          if ("layout/fragment_my_ticket_details_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICE: {
          if ("layout/fragment_office_0".equals(tag)) {
            return new BankInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_office is invalid. Received: " + tag);
        }
        // Second user of ItemsListBindingImpl, after activity_airports at index 2.
        case  LAYOUT_FRAGMENTOFFICECOUNTRY: {
          if ("layout/fragment_office_country_0".equals(tag)) {
            return new ItemsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_office_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICES: {
          if ("layout/fragment_offices_0".equals(tag)) {
            return new ItemsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offices is invalid. Received: " + tag);
        }
        // fragment_payment_method builds PaymentCardBindingImpl, and item_helper_payment_method
        // builds PaymentCardBinding.
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new PaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESTANDALONE: {
          if ("layout/fragment_profile_standalone_0".equals(tag)) {
            return new ToolbarContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_standalone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHHISTORY: {
          if ("layout/fragment_push_history_0".equals(tag)) {
            return new RecyclerListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVER: {
          if ("layout/fragment_receiver_0".equals(tag)) {
            return new ReceiverFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new BalanceScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFER: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new ItemsListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERDETAILS: {
          if ("layout/fragment_transfer_details_0".equals(tag)) {
            return new TransferDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERUISELECTOR: {
          if ("layout/fragment_transfer_ui_selector_0".equals(tag)) {
            return new PaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_ui_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALUE: {
          if ("layout/fragment_value_0".equals(tag)) {
            return new TransferValueBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTION: {
          if ("layout/item_action_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
        }
        // Banner bindings come in three classes: BannerBindingImpl here, BannerBinding2 for
        // activity_banner and BannerItemBinding2 for item_video.
        case  LAYOUT_ITEMADVICE: {
          if ("layout/item_advice_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVICES: {
          if ("layout/item_advices_0".equals(tag)) {
            return new ViewPagerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRPORT: {
          if ("layout/item_airport_0".equals(tag)) {
            return new AirportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_airport is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVIAOFFER: {
          if ("layout/item_avia_offer_0".equals(tag)) {
            return new FlightVariantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avia_offer is invalid. Received: " + tag);
        }
        // Three passenger-related item layouts use three classes: PassengerInfoBinding here,
        // AviaUserFormBinding for item_flight_user and AviaUserCardBinding for item_passenger.
        case  LAYOUT_ITEMAVIAUSER: {
          if ("layout/item_avia_user_0".equals(tag)) {
            return new PassengerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avia_user is invalid. Received: " + tag);
        }
        // item_bank uses BankItemBindingImpl2 and item_office uses BankItemBindingImpl.
        case  LAYOUT_ITEMBANK: {
          if ("layout/item_bank_0".equals(tag)) {
            return new BankItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
        }
        // AviaVariantBinding6 is built here; item_ticket_footer uses AviaVariantBinding3 and
        // item_ticket uses AviaVariantItemBinding.
        case  LAYOUT_ITEMBUY: {
          if ("layout/item_buy_0".equals(tag)) {
            return new AviaVariantBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAGENTMESSAGE: {
          if ("layout/item_chat_agent_message_0".equals(tag)) {
            return new ChatMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_agent_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAGENTRATING: {
          if ("layout/item_chat_agent_rating_0".equals(tag)) {
            return new RatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_agent_rating is invalid. Received: " + tag);
        }
        // The three chat image rows use three file classes: ChatFileItemBinding here,
        // ChatFileBindingImpl for item_chat_message_image and ChatFileBinding4 for
        // item_chat_page_image.
        case  LAYOUT_ITEMCHATIMAGE: {
          if ("layout/item_chat_image_0".equals(tag)) {
            return new ChatFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGEIMAGE: {
          if ("layout/item_chat_message_image_0".equals(tag)) {
            return new ChatFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATPAGEIMAGE: {
          if ("layout/item_chat_page_image_0".equals(tag)) {
            return new ChatFileBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_page_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUSERMESSAGE: {
          if ("layout/item_chat_user_message_0".equals(tag)) {
            return new ItemChatUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINUE: {
          if ("layout/item_continue_0".equals(tag)) {
            return new ContinueButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        // item_currency builds CurrencyNameBinding, while item_currency_large builds
        // CurrencyItemBindingImpl.
        case  LAYOUT_ITEMCURRENCY: {
          if ("layout/item_currency_0".equals(tag)) {
            return new CurrencyNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYLARGE: {
          if ("layout/item_currency_large_0".equals(tag)) {
            return new CurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATACHECKING: {
          if ("layout/item_data_checking_0".equals(tag)) {
            return new SimpleRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYTICKETS: {
          if ("layout/item_empty_tickets_0".equals(tag)) {
            return new EmptyTicketsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTUSER: {
          if ("layout/item_flight_user_0".equals(tag)) {
            return new AviaUserFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTUSERFOOTER: {
          if ("layout/item_flight_user_footer_0".equals(tag)) {
            return new CheckableButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_user_footer is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_header narrows to 118, the tag layout/item_header_0 matches, and a
        // TextItemBinding is returned.
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        // This is the second TextItemBinding case. It returns the same class as index 118, but
        // only for item_header_center's tag, so a root inflated from one header layout is rejected
        // under the other's id.
        case  LAYOUT_ITEMHEADERCENTER: {
          if ("layout/item_header_center_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new HelpItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPHEADER: {
          if ("layout/item_help_header_0".equals(tag)) {
            return new ItemHelpHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_header is invalid. Received: " + tag);
        }
        // The item_helper_ layouts, indexes 122 through 141, each get their own binding class.
        // None of those twenty classes is constructed by any other case.
        case  LAYOUT_ITEMHELPERANSWER: {
          if ("layout/item_helper_answer_0".equals(tag)) {
            return new HelperAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERBANKPICKER: {
          if ("layout/item_helper_bank_picker_0".equals(tag)) {
            return new BanksListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_bank_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERCOUNTRYPICKER: {
          if ("layout/item_helper_country_picker_0".equals(tag)) {
            return new SelectItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_country_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERCURRENCYPICKER: {
          if ("layout/item_helper_currency_picker_0".equals(tag)) {
            return new SelectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_currency_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERDATACHECKING: {
          if ("layout/item_helper_data_checking_0".equals(tag)) {
            return new DataCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_data_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERDATEPICKER: {
          if ("layout/item_helper_date_picker_0".equals(tag)) {
            return new DatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERGOTOCHAT: {
          if ("layout/item_helper_go_to_chat_0".equals(tag)) {
            return new GoToChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_go_to_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERHEADER: {
          if ("layout/item_helper_header_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERMESSAGEBLOCK: {
          if ("layout/item_helper_message_block_0".equals(tag)) {
            return new HelperMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_message_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERMESSAGESET: {
          if ("layout/item_helper_message_set_0".equals(tag)) {
            return new HelperMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_message_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERNAMEPICKER: {
          if ("layout/item_helper_name_picker_0".equals(tag)) {
            return new ReceiverPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_name_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERNEXTSTEP: {
          if ("layout/item_helper_next_step_0".equals(tag)) {
            return new NextStepButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_next_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERPAYMENT: {
          if ("layout/item_helper_payment_0".equals(tag)) {
            return new ItemHelperPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_payment is invalid. Received: " + tag);
        }
        // This is the only case that accepts two tags. It tries them in turn and throws only when
        // both comparisons fail.
        case  LAYOUT_ITEMHELPERPAYMENTDETAILS: {
          // The first accepted tag belongs to the variant in the default layout folder.
          if ("layout/item_helper_payment_details_0".equals(tag)) {
            return new PaymentDetailsBinding(component, view);
          }
          // The second accepted tag belongs to the variant in the layout-sw400dp folder, which the
          // platform picks on screens at least 400dp wide. Both variants construct the same class,
          // so that class is built around whichever variant was inflated.
          if ("layout-sw400dp/item_helper_payment_details_0".equals(tag)) {
            return new PaymentDetailsBinding(component, view);
          }
          // Reached only when the tag matches neither folder's string.
          throw new IllegalArgumentException("The tag for item_helper_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERPAYMENTMETHOD: {
          if ("layout/item_helper_payment_method_0".equals(tag)) {
            return new PaymentCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_payment_method is invalid. Received: " + tag);
        }
        // HelperTextFieldBindingImpl is built here and HelperTextFieldsBindingImpl in the next
        // case. The two tag literals differ only by the s before _0, so each must be copied
        // exactly.
        case  LAYOUT_ITEMHELPERTEXTFIELD: {
          if ("layout/item_helper_text_field_0".equals(tag)) {
            return new HelperTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERTEXTFIELDS: {
          if ("layout/item_helper_text_fields_0".equals(tag)) {
            return new HelperTextFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_text_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERTRANSACTIONINFO: {
          if ("layout/item_helper_transaction_info_0".equals(tag)) {
            return new TransactionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_transaction_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERVALUEPICKER: {
          if ("layout/item_helper_value_picker_0".equals(tag)) {
            return new ValuePickerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_value_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPERYESNO: {
          if ("layout/item_helper_yes_no_0".equals(tag)) {
            return new YesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new OperationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYFOOTER: {
          if ("layout/item_history_footer_0".equals(tag)) {
            return new CardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYHEADER: {
          if ("layout/item_history_header_0".equals(tag)) {
            return new HistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
        }
        // item_language builds ItemInfoItemBinding, while item_language_large builds
        // ItemInfoBinding3.
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELARGE: {
          if ("layout/item_language_large_0".equals(tag)) {
            return new ItemInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGO: {
          if ("layout/item_logo_0".equals(tag)) {
            return new ItemLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new BottomNavigationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        // item_my_ticket builds AviaOrderBinding, while item_my_ticket_descr builds
        // AviaFlightBinding.
        case  LAYOUT_ITEMMYTICKET: {
          if ("layout/item_my_ticket_0".equals(tag)) {
            return new AviaOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTICKETDESCR: {
          if ("layout/item_my_ticket_descr_0".equals(tag)) {
            return new AviaFlightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_ticket_descr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICE: {
          if ("layout/item_office_0".equals(tag)) {
            return new BankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGER: {
          if ("layout/item_passenger_0".equals(tag)) {
            return new AviaUserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new PaymentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSH: {
          if ("layout/item_push_0".equals(tag)) {
            return new MessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROADRECEIPT: {
          if ("layout/item_road_receipt_0".equals(tag)) {
            return new AviaOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_road_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICES: {
          if ("layout/item_services_0".equals(tag)) {
            return new ServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new AviaVariantItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        // item_ticket_checking builds SegmentBinding, while item_ticket_descr builds
        // SegmentDirectionBinding.
        case  LAYOUT_ITEMTICKETCHECKING: {
          if ("layout/item_ticket_checking_0".equals(tag)) {
            return new SegmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDESCR: {
          if ("layout/item_ticket_descr_0".equals(tag)) {
            return new SegmentDirectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_descr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETFOOTER: {
          if ("layout/item_ticket_footer_0".equals(tag)) {
            return new AviaVariantBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETSHEADER: {
          if ("layout/item_tickets_header_0".equals(tag)) {
            return new SearchTicketsBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tickets_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSCOUNT: {
          if ("layout/item_users_count_0".equals(tag)) {
            return new UsersCountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_users_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new BannerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOS: {
          if ("layout/item_videos_0".equals(tag)) {
            return new SharePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videos is invalid. Received: " + tag);
        }
        // Index 166 is the last case; the switch has no default branch.
        case  LAYOUT_VIEWSTEPPER: {
          if ("layout/view_stepper_0".equals(tag)) {
            return new QuantityBinding(component, view);
          }
          // Same error form as the other cases: the layout name followed by whatever tag the root
          // view carried.
          throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP. Returning null here
    // instead of throwing lets a caller that holds several mappers, such as those from
    // collectDependencies, move on to the next one.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It shares the id narrowing and
   * the tag check with the single-view version, but its switch has no cases, so for this class
   * every call ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below never
    // meets an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload; an unregistered id yields 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags on the remaining views are never
      // examined.
      final Object tag = views[0].getTag();
      // A registered id whose first view has no tag still throws here, although the empty switch
      // below could not produce a binding for it anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is registered here for multiple roots, so control falls out of the switch for
      // every index.
      switch(localizedLayoutId) {
      }
    }
    // Final result for every input that did not return early or throw.
    return null;
  }

  /**
   * Reverses the tag check by turning a root-view tag string back into its R.layout resource id.
   * Both tags of item_helper_payment_details give the same id, and 0 stands for a null or unknown
   * tag, matching the 0-means-absent rule of the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. This also leaves InnerLayoutIdLookup
    // uninitialized if nothing else has used it yet.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built on
    // the first non-null tag. For example, layout/item_header_0 gives R.layout.item_header, and
    // any string not listed gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to its int id and a miss becomes 0. Without the null test, auto-unboxing
    // would throw NullPointerException for any unlisted tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-field id into its name by direct lookup in InnerBrLookup. Ids 0 through 6 have
   * names. Any other id returns null, because SparseArray.get yields null for an absent key and
   * the value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 3 gives model, 6 gives text and 7 gives null. The first call also initializes
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and field ids this class does not hold. Each call
   * builds a new list holding new mapper instances, so a caller can keep or change the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding base-adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper covers the layouts of a library package the app depends on. Those layouts reach
    // it because this class returns null or 0 for them.
    result.add(new com.briletec.binding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class with its own static initializer. It is
   * therefore initialized only when convertBrIdToString first reads sKeys, not when the outer
   * class is set up.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 7 matches the seven ids, 0 through 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 holds _all, the data binding name that stands for every bindable field at once; the
      // named fields start at 1.
      sKeys.put(0, "_all");
      // The named fields run alphabetically with consecutive ids, from bank at 1 to text at 6,
      // with no gaps in the sequence.
      sKeys.put(1, "bank");
      sKeys.put(2, "checked");
      sKeys.put(3, "model");
      sKeys.put(4, "sender");
      sKeys.put(5, "stepCount");
      // Highest id, 6; any larger id has no entry, so convertBrIdToString returns null for it.
      sKeys.put(6, "text");
    }
  }

  /**
   * Holds the tag-to-id map read by getLayoutId. Like InnerBrLookup, it is initialized on first
   * use rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 167 is one more than the 166 registered layouts because
     * item_helper_payment_details contributes two tag keys. HashMap rounds 167 up to a 256-bucket
     * table with a resize threshold of 256 times 0.75, which is 192, so all the puts fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(167);

    static {
      // Each key is the exact tag string that the matching getDataBinder case compares against.
      // Each value is the resource id whose INTERNAL_LAYOUT_ID_LOOKUP entry leads to that case.
      // Editing a key here without the matching case literal would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_airports_0", R.layout.activity_airports);
      sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
      sKeys.put("layout/activity_biometric_0", R.layout.activity_biometric);
      sKeys.put("layout/activity_block_0", R.layout.activity_block);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_gallery_0", R.layout.activity_chat_gallery);
      sKeys.put("layout/activity_chat_images_0", R.layout.activity_chat_images);
      sKeys.put("layout/activity_chat_search_0", R.layout.activity_chat_search);
      sKeys.put("layout/activity_claim_sent_success_0", R.layout.activity_claim_sent_success);
      sKeys.put("layout/activity_confirm_code_0", R.layout.activity_confirm_code);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_country_0", R.layout.activity_country);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_date_period_0", R.layout.activity_date_period);
      sKeys.put("layout/activity_flight_counts_0", R.layout.activity_flight_counts);
      sKeys.put("layout/activity_flight_data_checking_0", R.layout.activity_flight_data_checking);
      sKeys.put("layout/activity_flight_pay_success_0", R.layout.activity_flight_pay_success);
      sKeys.put("layout/activity_flight_ticket_0", R.layout.activity_flight_ticket);
      sKeys.put("layout/activity_flight_tickets_0", R.layout.activity_flight_tickets);
      sKeys.put("layout/activity_flights_menu_0", R.layout.activity_flights_menu);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_ticket_0", R.layout.activity_my_ticket);
      sKeys.put("layout/activity_my_ticket_details_0", R.layout.activity_my_ticket_details);
      sKeys.put("layout/activity_my_tickets_0", R.layout.activity_my_tickets);
      sKeys.put("layout/activity_offices_0", R.layout.activity_offices);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_person_flight_data_0", R.layout.activity_person_flight_data);
      sKeys.put("layout/activity_pin_code_0", R.layout.activity_pin_code);
      sKeys.put("layout/activity_processing_0", R.layout.activity_processing);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_qr_code_reader_0", R.layout.activity_qr_code_reader);
      sKeys.put("layout/activity_read_document_0", R.layout.activity_read_document);
      sKeys.put("layout/activity_receiver_0", R.layout.activity_receiver);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_salam_card_0", R.layout.activity_salam_card);
      sKeys.put("layout/activity_salam_card_pre_order_0", R.layout.activity_salam_card_pre_order);
      sKeys.put("layout/activity_search_flight_tickets_0", R.layout.activity_search_flight_tickets);
      sKeys.put("layout/activity_send_claim_0", R.layout.activity_send_claim);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_success_register_0", R.layout.activity_success_register);
      sKeys.put("layout/activity_technical_works_0", R.layout.activity_technical_works);
      sKeys.put("layout/activity_transfer_details_0", R.layout.activity_transfer_details);
      sKeys.put("layout/activity_transfer_handler_0", R.layout.activity_transfer_handler);
      sKeys.put("layout/activity_transfer_helper_0", R.layout.activity_transfer_helper);
      sKeys.put("layout/activity_transfer_success_0", R.layout.activity_transfer_success);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_user_block_0", R.layout.activity_user_block);
      sKeys.put("layout/activity_value_0", R.layout.activity_value);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_youtube_0", R.layout.activity_youtube);
      sKeys.put("layout/dialog_actions_0", R.layout.dialog_actions);
      sKeys.put("layout/dialog_app_date_picker_0", R.layout.dialog_app_date_picker);
      sKeys.put("layout/dialog_attachments_0", R.layout.dialog_attachments);
      sKeys.put("layout/dialog_disabled_functional_0", R.layout.dialog_disabled_functional);
      sKeys.put("layout/dialog_fingerprint_warning_0", R.layout.dialog_fingerprint_warning);
      sKeys.put("layout/dialog_google_market_rate_0", R.layout.dialog_google_market_rate);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_card_value_0", R.layout.fragment_card_value);
      sKeys.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
      sKeys.put("layout/fragment_cities_0", R.layout.fragment_cities);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_data_checking_0", R.layout.fragment_data_checking);
      sKeys.put("layout/fragment_elcard_data_checking_0", R.layout.fragment_elcard_data_checking);
      sKeys.put("layout/fragment_flight_qr_code_pager_0", R.layout.fragment_flight_qr_code_pager);
      sKeys.put("layout/fragment_flight_ticket_0", R.layout.fragment_flight_ticket);
      sKeys.put("layout/fragment_guide_page_0", R.layout.fragment_guide_page);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_filter_0", R.layout.fragment_history_filter);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_limits_0", R.layout.fragment_limits);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_ticket_details_0", R.layout.fragment_my_ticket_details);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_office_0", R.layout.fragment_office);
      sKeys.put("layout/fragment_office_country_0", R.layout.fragment_office_country);
      sKeys.put("layout/fragment_offices_0", R.layout.fragment_offices);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_standalone_0", R.layout.fragment_profile_standalone);
      sKeys.put("layout/fragment_push_history_0", R.layout.fragment_push_history);
      sKeys.put("layout/fragment_receiver_0", R.layout.fragment_receiver);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/fragment_transfer_details_0", R.layout.fragment_transfer_details);
      sKeys.put("layout/fragment_transfer_ui_selector_0", R.layout.fragment_transfer_ui_selector);
      sKeys.put("layout/fragment_value_0", R.layout.fragment_value);
      sKeys.put("layout/item_action_0", R.layout.item_action);
      sKeys.put("layout/item_advice_0", R.layout.item_advice);
      sKeys.put("layout/item_advices_0", R.layout.item_advices);
      sKeys.put("layout/item_airport_0", R.layout.item_airport);
      sKeys.put("layout/item_avia_offer_0", R.layout.item_avia_offer);
      sKeys.put("layout/item_avia_user_0", R.layout.item_avia_user);
      sKeys.put("layout/item_bank_0", R.layout.item_bank);
      sKeys.put("layout/item_buy_0", R.layout.item_buy);
      sKeys.put("layout/item_chat_agent_message_0", R.layout.item_chat_agent_message);
      sKeys.put("layout/item_chat_agent_rating_0", R.layout.item_chat_agent_rating);
      sKeys.put("layout/item_chat_image_0", R.layout.item_chat_image);
      sKeys.put("layout/item_chat_message_image_0", R.layout.item_chat_message_image);
      sKeys.put("layout/item_chat_page_image_0", R.layout.item_chat_page_image);
      sKeys.put("layout/item_chat_user_message_0", R.layout.item_chat_user_message);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_continue_0", R.layout.item_continue);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_currency_large_0", R.layout.item_currency_large);
      sKeys.put("layout/item_data_checking_0", R.layout.item_data_checking);
      sKeys.put("layout/item_empty_tickets_0", R.layout.item_empty_tickets);
      sKeys.put("layout/item_flight_user_0", R.layout.item_flight_user);
      sKeys.put("layout/item_flight_user_footer_0", R.layout.item_flight_user_footer);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_header_center_0", R.layout.item_header_center);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_help_header_0", R.layout.item_help_header);
      sKeys.put("layout/item_helper_answer_0", R.layout.item_helper_answer);
      sKeys.put("layout/item_helper_bank_picker_0", R.layout.item_helper_bank_picker);
      sKeys.put("layout/item_helper_country_picker_0", R.layout.item_helper_country_picker);
      sKeys.put("layout/item_helper_currency_picker_0", R.layout.item_helper_currency_picker);
      sKeys.put("layout/item_helper_data_checking_0", R.layout.item_helper_data_checking);
      sKeys.put("layout/item_helper_date_picker_0", R.layout.item_helper_date_picker);
      sKeys.put("layout/item_helper_go_to_chat_0", R.layout.item_helper_go_to_chat);
      sKeys.put("layout/item_helper_header_0", R.layout.item_helper_header);
      sKeys.put("layout/item_helper_message_block_0", R.layout.item_helper_message_block);
      sKeys.put("layout/item_helper_message_set_0", R.layout.item_helper_message_set);
      sKeys.put("layout/item_helper_name_picker_0", R.layout.item_helper_name_picker);
      sKeys.put("layout/item_helper_next_step_0", R.layout.item_helper_next_step);
      sKeys.put("layout/item_helper_payment_0", R.layout.item_helper_payment);
      // This key and the next one are two keys with one value: the default and layout-sw400dp tags
      // both resolve to R.layout.item_helper_payment_details, mirroring the two tag checks in its
      // getDataBinder case.
      sKeys.put("layout/item_helper_payment_details_0", R.layout.item_helper_payment_details);
      // The layout-sw400dp tag is the only key in this map whose folder part is not plain layout.
      sKeys.put("layout-sw400dp/item_helper_payment_details_0", R.layout.item_helper_payment_details);
      sKeys.put("layout/item_helper_payment_method_0", R.layout.item_helper_payment_method);
      sKeys.put("layout/item_helper_text_field_0", R.layout.item_helper_text_field);
      sKeys.put("layout/item_helper_text_fields_0", R.layout.item_helper_text_fields);
      sKeys.put("layout/item_helper_transaction_info_0", R.layout.item_helper_transaction_info);
      sKeys.put("layout/item_helper_value_picker_0", R.layout.item_helper_value_picker);
      sKeys.put("layout/item_helper_yes_no_0", R.layout.item_helper_yes_no);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_history_footer_0", R.layout.item_history_footer);
      sKeys.put("layout/item_history_header_0", R.layout.item_history_header);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_language_large_0", R.layout.item_language_large);
      sKeys.put("layout/item_logo_0", R.layout.item_logo);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_my_ticket_0", R.layout.item_my_ticket);
      sKeys.put("layout/item_my_ticket_descr_0", R.layout.item_my_ticket_descr);
      sKeys.put("layout/item_office_0", R.layout.item_office);
      sKeys.put("layout/item_passenger_0", R.layout.item_passenger);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_push_0", R.layout.item_push);
      sKeys.put("layout/item_road_receipt_0", R.layout.item_road_receipt);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_services_0", R.layout.item_services);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      sKeys.put("layout/item_ticket_checking_0", R.layout.item_ticket_checking);
      sKeys.put("layout/item_ticket_descr_0", R.layout.item_ticket_descr);
      sKeys.put("layout/item_ticket_footer_0", R.layout.item_ticket_footer);
      sKeys.put("layout/item_tickets_header_0", R.layout.item_tickets_header);
      sKeys.put("layout/item_users_count_0", R.layout.item_users_count);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_videos_0", R.layout.item_videos);
      // Last entry; with the extra payment-details key, the map holds 167 keys for 166 distinct
      // resource ids.
      sKeys.put("layout/view_stepper_0", R.layout.view_stepper);
    }
  }
}
