/*
 * Maps Android layout resource ids and root-view tags to the concrete ViewDataBinding classes that
 * the data binding library instantiates. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The switch in getDataBinder picks the
 * case for that constant, and the root view's tag string then chooses between the portrait
 * (layout/) and landscape (layout-land/) binding class where both exist. getLayoutId runs the
 * reverse path, from a tag string back to the R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. All tables
 * are static and filled once in static initializers, so instances carry no state of their own.
 */
package com.dorreto.monimobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorreto.monimobile.databinding.FragmentUicustomerSectorEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSharelogsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivisitorEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiticketEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipartyEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessagesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageSurveyBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessagePhotosBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageFilterBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageEventBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidwellerEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibackendAddressViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibackendAddressBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCommonAreaSelectorBindingImpl;
import com.dorreto.monimobile.databinding.CameraBindingLandImpl;
import com.dorreto.monimobile.databinding.ActivationsRecyclerItemBindingImpl;
import com.dorreto.monimobile.databinding.ActivityMainBindingImpl;
import com.dorreto.monimobile.databinding.BankslipsItemBindingImpl;
import com.dorreto.monimobile.databinding.CameraBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogProgressAnimationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicameraReplayDialogBindingImpl;
import com.dorreto.monimobile.databinding.DigitalKeysActivationRecyclerItemBindingImpl;
import com.dorreto.monimobile.databinding.DrawerServiceOrderFilterBindingImpl;
import com.dorreto.monimobile.databinding.EventItemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCentralSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCustomerSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCustomerSelectorBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentDialogDigitalKeysSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogDvrSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogEquipmentSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogGalleryBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogPartitionDescriptionBindingImpl;
import com.dorreto.monimobile.databinding.FragmentPhotoSquareBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogPeopleSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogRealtySelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderAuthorizationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSurveyCustomerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSurveyEventsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaboutBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaccessRuleEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaccessRuleViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiaccessRulesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiactivationsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUialarmsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUialarmsBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUialarmsPartitionsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibackendAddressEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibankslipsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicadastreEditorWithStepsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicadastreStepPhotoBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicadastreViewerWithStepsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipendencyCamerasBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasPages1x1BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasPages2x2BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasPages3x3BindingImpl;
import com.dorreto.monimobile.databinding.DvrSelectorItemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyMessageBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1BindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2BindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3BindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3BindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordChangedBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordCurrentBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUichangePasswordNewBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidigitalKeysBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidwellerViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUidwellersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventCountdownDialogBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventScheduledArrivalDialogBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventOrganizationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUieventsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUigalleryImageBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiguestEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiguestViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiguestsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUihomeBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiloginBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimainDataEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimainDataViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageArmDisarmBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageServiceOrderAuthorizationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageTestModeBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageTextBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimessageUserMessageBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimigrationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUimyProfileBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipartiesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUipartyViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeCurrentBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeExpandedBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeHistoryBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiqrcodeSettingsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUirealtyBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderApprovalBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderCameraBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderCustomerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderDetailsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoBaseBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoBaseBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoGalleryBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoMainBindingLandImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoWaitBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderProblemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureSelectBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderTestsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderViewBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrdersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrdersFilterBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceProviderViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceProvidersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsCentralPickerColorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsMessagesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsSendCoordinatesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyCameraBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyConclusionBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveysBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveysViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiticketViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiticketsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivehicleEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivehicleViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivehiclesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivisitorViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUivisitorsBindingImpl;
import com.dorreto.monimobile.databinding.MigrationItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderCustomerPhoneItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderHeaderApprovalBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderItemApprovalBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderPhotoViewerItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderPhotoWaitItemBindingImpl;
import com.dorreto.monimobile.databinding.SurveyPhotoViewerItemBindingImpl;
import com.dorreto.monimobile.databinding.TopBarBindingImpl;
import com.dorreto.monimobile.databinding.WidgetHomeActivationCardBindingImpl;
import com.dorreto.monimobile.databinding.WidgetHomeActivationPageBindingImpl;
import com.dorreto.monimobile.databinding.WidgetHomeCamerasPageBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogInformationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogShortcutExplanationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogNotificationPermissionExplanationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUibluetoothDevicesViewerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogEventPermissionExplanationBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsActivationWidgetBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsAlarmWidgetBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsDigitalKeysWidgetBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisettingsBluetoothDevicesBindingImpl;
import com.dorreto.monimobile.databinding.BluetoothDeviceItemBindingImpl;
import com.dorreto.monimobile.databinding.ActivationsWidgetConfigurationItemBindingImpl;
import com.dorreto.monimobile.databinding.CustomerDisarmedPeriodsCopyToUsersItemBindingImpl;
import com.dorreto.monimobile.databinding.CustomerDisarmedPeriodsItemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogCustomerProvidencesOrderOrganizerBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSelectorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsCopyToUsersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerKeywordEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerKeywordViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerProvidenceEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerProvidenceViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerProvidencesBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerSectorViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerSectorsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerUserEditorStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerUserViewerStepMainBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUicustomerUsersBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiprovisioningEditorBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiprovisioningViewerBindingImpl;
import com.dorreto.monimobile.databinding.OrganizerListItemBindingImpl;
import com.dorreto.monimobile.databinding.DayPeriodItemEditorBindingImpl;
import com.dorreto.monimobile.databinding.DayPeriodItemViewerBindingImpl;
import com.dorreto.monimobile.databinding.RegisterItemBindingImpl;
import com.dorreto.monimobile.databinding.RegisterSelectorItemBindingImpl;
import com.dorreto.monimobile.databinding.FragmentDialogSurveyCustomerPhotosBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoSquareBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderVisualizationDetailsBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyCustomerPhotoSquareBindingImpl;
import com.dorreto.monimobile.databinding.FragmentUisurveyCustomerPhotosViewerBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemTitleBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderHistoryItemBindingImpl;
import com.dorreto.monimobile.databinding.ServiceOrderTestsEventItemBindingImpl;
import com.dorreto.monimobile.databinding.SurveyChecklistTaskItemBindingImpl;
import com.dorreto.monimobile.databinding.SurveyCustomerPhotoViewerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's abstract DataBinderMapper. Adding a layout takes four coordinated edits: a
 * unique positive constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag checks in
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. Skip the put and the layout never reaches
 * its case, so getDataBinder returns null. Skip the case and the switch ends without a match,
 * which also returns null. Skip the tag entry and getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of these layouts". A constant set to 0 would make its
   * layout unreachable, since the positive-id check would send it straight to the null return.
   */
  private static final int LAYOUT_ACTIVATIONSRECYCLERITEM = 1;

  /**
   * Each value only has to be unique and positive. It is used as a map value and a switch label,
   * never as an array index, so the order of declarations and the gaps in the numbering carry no
   * meaning.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Two constants sharing a value would give the switch in getDataBinder duplicate case labels,
   * which Java rejects at compile time, so the compiler checks that these values are unique.
   */
  private static final int LAYOUT_BANKSLIPSITEM = 3;

  /**
   * One local id covers two layout files here, the default camera file and its layout-land
   * counterpart. Both share R.layout.camera, so a single table entry is enough, and the tag on the
   * inflated root view decides which binding class is built.
   */
  private static final int LAYOUT_CAMERA = 4;

  /**
   * Local id 5; like most constants in this class it stands for a layout with a single file, so
   * its case accepts exactly one tag.
   */
  private static final int LAYOUT_DIGITALKEYSACTIVATIONRECYCLERITEM = 5;

  private static final int LAYOUT_DRAWERSERVICEORDERFILTER = 6;

  private static final int LAYOUT_EVENTITEM = 7;

  /**
   * Like LAYOUT_CAMERA, this id stands for a layout with both a default and a landscape file; its
   * case returns FragmentDialogCameraHighlightBindingImpl or
   * FragmentDialogCameraHighlightBindingLandImpl depending on the tag.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCAMERAHIGHLIGHT = 8;

  private static final int LAYOUT_FRAGMENTDIALOGCENTRALSELECTOR = 9;

  private static final int LAYOUT_FRAGMENTDIALOGCOMMONAREASELECTOR = 10;

  /**
   * The customer selector also has a landscape file. Its case tests the layout-land tag before the
   * default one, the reverse of the camera case, with no effect on the result.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCUSTOMERSELECTOR = 11;

  private static final int LAYOUT_FRAGMENTDIALOGDIGITALKEYSSELECTOR = 12;

  private static final int LAYOUT_FRAGMENTDIALOGDVRSELECTOR = 13;

  private static final int LAYOUT_FRAGMENTDIALOGEQUIPMENTSELECTOR = 14;

  private static final int LAYOUT_FRAGMENTDIALOGGALLERY = 15;

  private static final int LAYOUT_FRAGMENTDIALOGPARTITIONDESCRIPTION = 16;

  private static final int LAYOUT_FRAGMENTDIALOGPEOPLESELECTOR = 17;

  private static final int LAYOUT_FRAGMENTDIALOGREALTYSELECTOR = 18;

  private static final int LAYOUT_FRAGMENTDIALOGSERVICEORDERAUTHORIZATION = 19;

  /**
   * The longest layout name in the class still maps to a plain small integer (20), so name length
   * has no bearing on the switch or the lookup.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSERVICEORDERPENDINGEXECUTIONREASONSELECTOR = 20;

  private static final int LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMER = 21;

  private static final int LAYOUT_FRAGMENTDIALOGSURVEYEVENTS = 22;

  private static final int LAYOUT_FRAGMENTUIABOUT = 23;

  private static final int LAYOUT_FRAGMENTUIACCESSRULEEDITORSTEPMAIN = 24;

  private static final int LAYOUT_FRAGMENTUIACCESSRULEVIEWERSTEPMAIN = 25;

  private static final int LAYOUT_FRAGMENTUIACCESSRULES = 26;

  private static final int LAYOUT_FRAGMENTUIACTIVATIONS = 27;

  /**
   * Local id 28; fragment_uialarms is one of the layouts with a landscape variant, and its case
   * yields FragmentUialarmsBindingLandImpl for the layout-land tag.
   */
  private static final int LAYOUT_FRAGMENTUIALARMS = 28;

  private static final int LAYOUT_FRAGMENTUIALARMSPARTITIONS = 29;

  private static final int LAYOUT_FRAGMENTUIBACKENDADDRESS = 30;

  private static final int LAYOUT_FRAGMENTUIBACKENDADDRESSEDITOR = 31;

  private static final int LAYOUT_FRAGMENTUIBACKENDADDRESSVIEWER = 32;

  private static final int LAYOUT_FRAGMENTUIBANKSLIPS = 33;

  private static final int LAYOUT_FRAGMENTUICADASTREEDITORWITHSTEPS = 34;

  private static final int LAYOUT_FRAGMENTUICADASTRESTEPPHOTO = 35;

  private static final int LAYOUT_FRAGMENTUICADASTREVIEWERWITHSTEPS = 36;

  /**
   * Local id 37 for the camera screen, which also has a landscape file. The three grid layouts
   * that follow take 38, 39 and 40.
   */
  private static final int LAYOUT_FRAGMENTUICAMERAS = 37;

  /**
   * The 1x1, 2x2 and 3x3 grid layouts each exist in portrait and landscape, so each of these three
   * ids leads to a case with two accepted tags and two binding classes.
   */
  private static final int LAYOUT_FRAGMENTUICAMERASLAYOUT1X1 = 38;

  private static final int LAYOUT_FRAGMENTUICAMERASLAYOUT2X2 = 39;

  private static final int LAYOUT_FRAGMENTUICAMERASLAYOUT3X3 = 40;

  /**
   * The four change-password layouts take consecutive ids 41 to 44; nothing depends on them being
   * consecutive.
   */
  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDBASE = 41;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDCHANGED = 42;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDCURRENT = 43;

  private static final int LAYOUT_FRAGMENTUICHANGEPASSWORDNEW = 44;

  private static final int LAYOUT_FRAGMENTUIDIGITALKEYS = 45;

  private static final int LAYOUT_FRAGMENTUIDWELLEREDITORSTEPMAIN = 46;

  private static final int LAYOUT_FRAGMENTUIDWELLERVIEWERSTEPMAIN = 47;

  private static final int LAYOUT_FRAGMENTUIDWELLERS = 48;

  private static final int LAYOUT_FRAGMENTUIEVENTCOUNTDOWNDIALOG = 49;

  private static final int LAYOUT_FRAGMENTUIEVENTORGANIZATION = 50;

  private static final int LAYOUT_FRAGMENTUIEVENTS = 51;

  private static final int LAYOUT_FRAGMENTUIGALLERYIMAGE = 52;

  private static final int LAYOUT_FRAGMENTUIGUESTEDITORSTEPMAIN = 53;

  private static final int LAYOUT_FRAGMENTUIGUESTVIEWERSTEPMAIN = 54;

  private static final int LAYOUT_FRAGMENTUIGUESTS = 55;

  private static final int LAYOUT_FRAGMENTUIHOME = 56;

  private static final int LAYOUT_FRAGMENTUILOGIN = 57;

  private static final int LAYOUT_FRAGMENTUIMAINDATAEDITORSTEPMAIN = 58;

  private static final int LAYOUT_FRAGMENTUIMAINDATAVIEWERSTEPMAIN = 59;

  /**
   * The message-related layouts occupy 60 to 71. Their ids follow alphabetical order of the layout
   * names, not any grouping by screen.
   */
  private static final int LAYOUT_FRAGMENTUIMESSAGEARMDISARM = 60;

  private static final int LAYOUT_FRAGMENTUIMESSAGEBASE = 61;

  private static final int LAYOUT_FRAGMENTUIMESSAGEEDITOR = 62;

  private static final int LAYOUT_FRAGMENTUIMESSAGEEVENT = 63;

  private static final int LAYOUT_FRAGMENTUIMESSAGEFILTER = 64;

  private static final int LAYOUT_FRAGMENTUIMESSAGEPHOTOS = 65;

  private static final int LAYOUT_FRAGMENTUIMESSAGESERVICEORDERAUTHORIZATION = 66;

  private static final int LAYOUT_FRAGMENTUIMESSAGESURVEY = 67;

  private static final int LAYOUT_FRAGMENTUIMESSAGETESTMODE = 68;

  private static final int LAYOUT_FRAGMENTUIMESSAGETEXT = 69;

  private static final int LAYOUT_FRAGMENTUIMESSAGEUSERMESSAGE = 70;

  private static final int LAYOUT_FRAGMENTUIMESSAGES = 71;

  private static final int LAYOUT_FRAGMENTUIMIGRATION = 72;

  private static final int LAYOUT_FRAGMENTUIMYPROFILE = 73;

  private static final int LAYOUT_FRAGMENTUIPARTIES = 74;

  private static final int LAYOUT_FRAGMENTUIPARTYEDITORSTEPMAIN = 75;

  private static final int LAYOUT_FRAGMENTUIPARTYVIEWERSTEPMAIN = 76;

  private static final int LAYOUT_FRAGMENTUIQRCODE = 77;

  private static final int LAYOUT_FRAGMENTUIQRCODECURRENT = 78;

  private static final int LAYOUT_FRAGMENTUIQRCODEEXPANDED = 79;

  private static final int LAYOUT_FRAGMENTUIQRCODEHISTORY = 80;

  private static final int LAYOUT_FRAGMENTUIQRCODESETTINGS = 81;

  private static final int LAYOUT_FRAGMENTUIREALTY = 82;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERAPPROVAL = 83;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERBASE = 84;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERCAMERA = 85;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERCUSTOMER = 86;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERDETAILS = 87;

  private static final int LAYOUT_FRAGMENTUISERVICEORDEREXECUTION = 88;

  private static final int LAYOUT_FRAGMENTUISERVICEORDEREXECUTIONEDITOR = 89;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERMAIN = 90;

  /**
   * Local id 91; the service-order photo base layout has a landscape file, handled in its case by
   * FragmentUiserviceOrderPhotoBaseBindingLandImpl.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOBASE = 91;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOEDITOR = 92;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOGALLERY = 93;

  /**
   * Local id 94; the photo main layout is the other service-order layout with a landscape file.
   */
  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOMAIN = 94;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOVIEWER = 95;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOWAIT = 96;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPROBLEM = 97;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSIGNATURE = 98;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSIGNATUREEDITOR = 99;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSIGNATURESELECT = 100;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERTESTS = 101;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERVIEW = 102;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERS = 103;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERSFILTER = 104;

  private static final int LAYOUT_FRAGMENTUISERVICEPROVIDEREDITORSTEPMAIN = 105;

  private static final int LAYOUT_FRAGMENTUISERVICEPROVIDERVIEWERSTEPMAIN = 106;

  private static final int LAYOUT_FRAGMENTUISERVICEPROVIDERS = 107;

  private static final int LAYOUT_FRAGMENTUISETTINGS = 108;

  private static final int LAYOUT_FRAGMENTUISETTINGSCENTRALPICKERCOLOR = 109;

  private static final int LAYOUT_FRAGMENTUISETTINGSMESSAGES = 110;

  private static final int LAYOUT_FRAGMENTUISETTINGSSENDCOORDINATES = 111;

  private static final int LAYOUT_FRAGMENTUISURVEYCAMERA = 112;

  private static final int LAYOUT_FRAGMENTUISURVEYCONCLUSION = 113;

  private static final int LAYOUT_FRAGMENTUISURVEYPHOTOS = 114;

  private static final int LAYOUT_FRAGMENTUISURVEYPHOTOSVIEWER = 115;

  private static final int LAYOUT_FRAGMENTUISURVEYS = 116;

  private static final int LAYOUT_FRAGMENTUISURVEYSVIEWER = 117;

  private static final int LAYOUT_FRAGMENTUITICKETEDITORSTEPMAIN = 118;

  private static final int LAYOUT_FRAGMENTUITICKETVIEWERSTEPMAIN = 119;

  private static final int LAYOUT_FRAGMENTUITICKETS = 120;

  private static final int LAYOUT_FRAGMENTUIVEHICLEEDITORSTEPMAIN = 121;

  private static final int LAYOUT_FRAGMENTUIVEHICLEVIEWERSTEPMAIN = 122;

  private static final int LAYOUT_FRAGMENTUIVEHICLES = 123;

  private static final int LAYOUT_FRAGMENTUIVISITOREDITORSTEPMAIN = 124;

  private static final int LAYOUT_FRAGMENTUIVISITORVIEWERSTEPMAIN = 125;

  private static final int LAYOUT_FRAGMENTUIVISITORS = 126;

  /**
   * From 127 onward the ids cover list-item and widget layouts rather than fragment layouts, still
   * in alphabetical order up to 138.
   */
  private static final int LAYOUT_MIGRATIONITEM = 127;

  private static final int LAYOUT_SERVICEORDERCUSTOMERPHONEITEM = 128;

  private static final int LAYOUT_SERVICEORDERHEADERAPPROVAL = 129;

  private static final int LAYOUT_SERVICEORDERITEM = 130;

  private static final int LAYOUT_SERVICEORDERITEMAPPROVAL = 131;

  private static final int LAYOUT_SERVICEORDERPHOTOVIEWERITEM = 132;

  private static final int LAYOUT_SERVICEORDERPHOTOWAITITEM = 133;

  private static final int LAYOUT_SURVEYPHOTOVIEWERITEM = 134;

  private static final int LAYOUT_TOPBAR = 135;

  private static final int LAYOUT_WIDGETHOMEACTIVATIONCARD = 136;

  private static final int LAYOUT_WIDGETHOMEACTIVATIONPAGE = 137;

  /**
   * 138 ends the first consecutive run, 1 to 138; the next constant continues at 139.
   */
  private static final int LAYOUT_WIDGETHOMECAMERASPAGE = 138;

  /**
   * Added after the generated list: fragment_photo_square, included by the photo square layouts.
   */
  private static final int LAYOUT_FRAGMENTPHOTOSQUARE = 139;

  /**
   * 140 to 143 continue directly after LAYOUT_FRAGMENTPHOTOSQUARE's 139.
   */
  private static final int LAYOUT_FRAGMENTDIALOGINFORMATION = 140;

  private static final int LAYOUT_FRAGMENTDIALOGSHARELOGS = 141;

  private static final int LAYOUT_FRAGMENTDIALOGSHORTCUTEXPLANATION = 142;

  /**
   * 143 is followed in source by the 601 block; the low range picks up again at 144 further down.
   */
  private static final int LAYOUT_FRAGMENTDIALOGNOTIFICATIONPERMISSIONEXPLANATION = 143;

  /** The widget and Bluetooth part's layouts (numbered apart from the generated list). */
  private static final int LAYOUT_FRAGMENTUIBLUETOOTHDEVICES = 601;
  /**
   * 602 through 610 follow LAYOUT_FRAGMENTUIBLUETOOTHDEVICES = 601 one by one. Because no array is
   * sized or indexed by these values, the jump from 143 to 601 costs nothing.
   */
  private static final int LAYOUT_FRAGMENTUIBLUETOOTHDEVICESEDITOR = 602;
  private static final int LAYOUT_FRAGMENTUIBLUETOOTHDEVICESVIEWER = 603;
  private static final int LAYOUT_FRAGMENTDIALOGEVENTPERMISSIONEXPLANATION = 604;
  private static final int LAYOUT_FRAGMENTUISETTINGSACTIVATIONWIDGET = 605;
  private static final int LAYOUT_FRAGMENTUISETTINGSALARMWIDGET = 606;
  private static final int LAYOUT_FRAGMENTUISETTINGSDIGITALKEYSWIDGET = 607;
  private static final int LAYOUT_FRAGMENTUISETTINGSBLUETOOTHDEVICES = 608;
  private static final int LAYOUT_BLUETOOTHDEVICEITEM = 609;
  /**
   * 610 ends this block. The remaining values in this range, 611 to 630, are declared further
   * down, with 622 and 623 placed out of numeric order.
   */
  private static final int LAYOUT_ACTIVATIONSWIDGETCONFIGURATIONITEM = 610;

  /**
   * Resumes the low range at 144, directly after 143. Values from 144 to 169 are declared in order
   * from here, with some 6xx constants interleaved.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPROGRESSANIMATION = 144;

  private static final int LAYOUT_FRAGMENTUICAMERAREPLAYDIALOG = 145;

  /**
   * The two disarmed-period item layouts take 146 and 147 and are matched by tag like every other
   * single-file layout.
   */
  private static final int LAYOUT_CUSTOMERDISARMEDPERIODSCOPYTOUSERSITEM = 146;

  private static final int LAYOUT_CUSTOMERDISARMEDPERIODSITEM = 147;

  private static final int LAYOUT_FRAGMENTDIALOGCUSTOMERPROVIDENCESORDERORGANIZER = 148;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTOR = 149;

  /**
   * The customer fragment layouts run from 150 to 164, each a single portrait file with one
   * accepted tag.
   */
  private static final int LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODS = 150;

  private static final int LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSCOPYTOUSERS = 151;

  private static final int LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSEDITORSTEPMAIN = 152;

  private static final int LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSVIEWERSTEPMAIN = 153;

  private static final int LAYOUT_FRAGMENTUICUSTOMERKEYWORDEDITORSTEPMAIN = 154;

  private static final int LAYOUT_FRAGMENTUICUSTOMERKEYWORDVIEWERSTEPMAIN = 155;

  private static final int LAYOUT_FRAGMENTUICUSTOMERPROVIDENCEEDITORSTEPMAIN = 156;

  private static final int LAYOUT_FRAGMENTUICUSTOMERPROVIDENCEVIEWERSTEPMAIN = 157;

  private static final int LAYOUT_FRAGMENTUICUSTOMERPROVIDENCES = 158;

  private static final int LAYOUT_FRAGMENTUICUSTOMERSECTOREDITORSTEPMAIN = 159;

  private static final int LAYOUT_FRAGMENTUICUSTOMERSECTORVIEWERSTEPMAIN = 160;

  private static final int LAYOUT_FRAGMENTUICUSTOMERSECTORS = 161;

  private static final int LAYOUT_FRAGMENTUICUSTOMERUSEREDITORSTEPMAIN = 162;

  private static final int LAYOUT_FRAGMENTUICUSTOMERUSERVIEWERSTEPMAIN = 163;

  private static final int LAYOUT_FRAGMENTUICUSTOMERUSERS = 164;

  /**
   * The provisioning editor and viewer take 165 and 166.
   */
  private static final int LAYOUT_FRAGMENTUIPROVISIONINGEDITOR = 165;

  private static final int LAYOUT_FRAGMENTUIPROVISIONINGVIEWER = 166;

  /**
   * 167 is followed in source by 622 and 623, then by 168 and 169, so declaration order differs
   * from numeric order. A new constant needs a value unused in both ranges.
   */
  private static final int LAYOUT_ORGANIZERLISTITEM = 167;

  /**
   * 622 and 623 sit between 167 and 168 in the source, but numerically they come after
   * LAYOUT_SURVEYCUSTOMERPHOTOVIEWERITEM's 621.
   */
  private static final int LAYOUT_DAYPERIODITEMEDITOR = 622;

  private static final int LAYOUT_DAYPERIODITEMVIEWER = 623;

  private static final int LAYOUT_REGISTERITEM = 168;

  /**
   * 169 is the highest value in the low range, and every value from 1 to 169 is taken, so 170 is
   * the next free value there.
   */
  private static final int LAYOUT_REGISTERSELECTORITEM = 169;

  /**
   * 611 to 621 run consecutively from here down to LAYOUT_SURVEYCUSTOMERPHOTOVIEWERITEM.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMERPHOTOS = 611;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERPHOTOSQUARE = 612;

  private static final int LAYOUT_FRAGMENTUISERVICEORDERVISUALIZATIONDETAILS = 613;

  private static final int LAYOUT_FRAGMENTUISURVEYCUSTOMERPHOTOSQUARE = 614;

  private static final int LAYOUT_FRAGMENTUISURVEYCUSTOMERPHOTOSVIEWER = 615;

  /**
   * The two filter-selector item layouts take 616 and 617; the title variant is a separate layout
   * file with its own tag, not a variant folder of the first.
   */
  private static final int LAYOUT_SERVICEORDERFILTERSELECTORITEM = 616;

  private static final int LAYOUT_SERVICEORDERFILTERSELECTORITEMTITLE = 617;

  private static final int LAYOUT_SERVICEORDERHISTORYITEM = 618;

  private static final int LAYOUT_SERVICEORDERTESTSEVENTITEM = 619;

  private static final int LAYOUT_SURVEYCHECKLISTTASKITEM = 620;

  private static final int LAYOUT_SURVEYCUSTOMERPHOTOVIEWERITEM = 621;

  /**
   * 624 to 630 fill the values after the day-period pair's 622 and 623, so 601 to 630 has no gaps.
   */
  private static final int LAYOUT_FRAGMENTUIPENDENCYCAMERAS = 624;

  private static final int LAYOUT_FRAGMENTUISURVEYMESSAGE = 625;

  private static final int LAYOUT_FRAGMENTUIEVENTSCHEDULEDARRIVALDIALOG = 626;

  private static final int LAYOUT_FRAGMENTUICAMERASPAGES1X1 = 627;

  private static final int LAYOUT_FRAGMENTUICAMERASPAGES2X2 = 628;

  private static final int LAYOUT_FRAGMENTUICAMERASPAGES3X3 = 629;

  /**
   * 630 is the largest local id. The next free value in this range is 631.
   */
  private static final int LAYOUT_DVRSELECTORITEM = 630;

  /**
   * Keys are R.layout resource ids and values are the local constants above. 190 is only the
   * starting capacity, and the array grows if more entries are put. SparseIntArray stores both
   * ints without boxing, and getDataBinder reads it on every bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // A layout that has a case below but no put here is never reached: get returns 0 and
    // getDataBinder returns null. Putting the same R.layout id twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activations_recycler_item, LAYOUT_ACTIVATIONSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankslips_item, LAYOUT_BANKSLIPSITEM);
    // R.layout.camera maps to 4. This one entry serves both the default and the layout-land camera
    // files because they share one resource id; the tag separates them later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera, LAYOUT_CAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_keys_activation_recycler_item, LAYOUT_DIGITALKEYSACTIVATIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_service_order_filter, LAYOUT_DRAWERSERVICEORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item, LAYOUT_EVENTITEM);
    // fragment_dialog_camera_highlight maps to 8; like camera, it is one key for two layout files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_camera_highlight, LAYOUT_FRAGMENTDIALOGCAMERAHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_central_selector, LAYOUT_FRAGMENTDIALOGCENTRALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_common_area_selector, LAYOUT_FRAGMENTDIALOGCOMMONAREASELECTOR);
    // fragment_dialog_customer_selector maps to 11, again one key for a portrait and a landscape
    // file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_customer_selector, LAYOUT_FRAGMENTDIALOGCUSTOMERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_digital_keys_selector, LAYOUT_FRAGMENTDIALOGDIGITALKEYSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_dvr_selector, LAYOUT_FRAGMENTDIALOGDVRSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_equipment_selector, LAYOUT_FRAGMENTDIALOGEQUIPMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gallery, LAYOUT_FRAGMENTDIALOGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_partition_description, LAYOUT_FRAGMENTDIALOGPARTITIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_people_selector, LAYOUT_FRAGMENTDIALOGPEOPLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_realty_selector, LAYOUT_FRAGMENTDIALOGREALTYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_order_authorization, LAYOUT_FRAGMENTDIALOGSERVICEORDERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_order_pending_execution_reason_selector, LAYOUT_FRAGMENTDIALOGSERVICEORDERPENDINGEXECUTIONREASONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_survey_customer, LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_survey_events, LAYOUT_FRAGMENTDIALOGSURVEYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiabout, LAYOUT_FRAGMENTUIABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiaccess_rule_editor_step_main, LAYOUT_FRAGMENTUIACCESSRULEEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiaccess_rule_viewer_step_main, LAYOUT_FRAGMENTUIACCESSRULEVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiaccess_rules, LAYOUT_FRAGMENTUIACCESSRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiactivations, LAYOUT_FRAGMENTUIACTIVATIONS);
    // fragment_uialarms maps to 28; its portrait and landscape files are told apart only by tag in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uialarms, LAYOUT_FRAGMENTUIALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uialarms_partitions, LAYOUT_FRAGMENTUIALARMSPARTITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibackend_address, LAYOUT_FRAGMENTUIBACKENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibackend_address_editor, LAYOUT_FRAGMENTUIBACKENDADDRESSEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibackend_address_viewer, LAYOUT_FRAGMENTUIBACKENDADDRESSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibankslips, LAYOUT_FRAGMENTUIBANKSLIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicadastre_editor_with_steps, LAYOUT_FRAGMENTUICADASTREEDITORWITHSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicadastre_step_photo, LAYOUT_FRAGMENTUICADASTRESTEPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicadastre_viewer_with_steps, LAYOUT_FRAGMENTUICADASTREVIEWERWITHSTEPS);
    // fragment_uicameras maps to 37, and the three grid layouts on the next lines map to 38, 39
    // and 40, each covering two files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras, LAYOUT_FRAGMENTUICAMERAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_layout_1x1, LAYOUT_FRAGMENTUICAMERASLAYOUT1X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_layout_2x2, LAYOUT_FRAGMENTUICAMERASLAYOUT2X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_layout_3x3, LAYOUT_FRAGMENTUICAMERASLAYOUT3X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_base, LAYOUT_FRAGMENTUICHANGEPASSWORDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_changed, LAYOUT_FRAGMENTUICHANGEPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_current, LAYOUT_FRAGMENTUICHANGEPASSWORDCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uichange_password_new, LAYOUT_FRAGMENTUICHANGEPASSWORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidigital_keys, LAYOUT_FRAGMENTUIDIGITALKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidweller_editor_step_main, LAYOUT_FRAGMENTUIDWELLEREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidweller_viewer_step_main, LAYOUT_FRAGMENTUIDWELLERVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uidwellers, LAYOUT_FRAGMENTUIDWELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievent_countdown_dialog, LAYOUT_FRAGMENTUIEVENTCOUNTDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievent_organization, LAYOUT_FRAGMENTUIEVENTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievents, LAYOUT_FRAGMENTUIEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uigallery_image, LAYOUT_FRAGMENTUIGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiguest_editor_step_main, LAYOUT_FRAGMENTUIGUESTEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiguest_viewer_step_main, LAYOUT_FRAGMENTUIGUESTVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiguests, LAYOUT_FRAGMENTUIGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uihome, LAYOUT_FRAGMENTUIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uilogin, LAYOUT_FRAGMENTUILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimain_data_editor_step_main, LAYOUT_FRAGMENTUIMAINDATAEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimain_data_viewer_step_main, LAYOUT_FRAGMENTUIMAINDATAVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_arm_disarm, LAYOUT_FRAGMENTUIMESSAGEARMDISARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_base, LAYOUT_FRAGMENTUIMESSAGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_editor, LAYOUT_FRAGMENTUIMESSAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_event, LAYOUT_FRAGMENTUIMESSAGEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_filter, LAYOUT_FRAGMENTUIMESSAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_photos, LAYOUT_FRAGMENTUIMESSAGEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_service_order_authorization, LAYOUT_FRAGMENTUIMESSAGESERVICEORDERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_survey, LAYOUT_FRAGMENTUIMESSAGESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_test_mode, LAYOUT_FRAGMENTUIMESSAGETESTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_text, LAYOUT_FRAGMENTUIMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessage_user_message, LAYOUT_FRAGMENTUIMESSAGEUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimessages, LAYOUT_FRAGMENTUIMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimigration, LAYOUT_FRAGMENTUIMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uimy_profile, LAYOUT_FRAGMENTUIMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiparties, LAYOUT_FRAGMENTUIPARTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiparty_editor_step_main, LAYOUT_FRAGMENTUIPARTYEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiparty_viewer_step_main, LAYOUT_FRAGMENTUIPARTYVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode, LAYOUT_FRAGMENTUIQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_current, LAYOUT_FRAGMENTUIQRCODECURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_expanded, LAYOUT_FRAGMENTUIQRCODEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_history, LAYOUT_FRAGMENTUIQRCODEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiqrcode_settings, LAYOUT_FRAGMENTUIQRCODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uirealty, LAYOUT_FRAGMENTUIREALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_approval, LAYOUT_FRAGMENTUISERVICEORDERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_base, LAYOUT_FRAGMENTUISERVICEORDERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_camera, LAYOUT_FRAGMENTUISERVICEORDERCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_customer, LAYOUT_FRAGMENTUISERVICEORDERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_details, LAYOUT_FRAGMENTUISERVICEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_execution, LAYOUT_FRAGMENTUISERVICEORDEREXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_execution_editor, LAYOUT_FRAGMENTUISERVICEORDEREXECUTIONEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_main, LAYOUT_FRAGMENTUISERVICEORDERMAIN);
    // fragment_uiservice_order_photo_base maps to 91; its landscape file reuses this key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_base, LAYOUT_FRAGMENTUISERVICEORDERPHOTOBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_editor, LAYOUT_FRAGMENTUISERVICEORDERPHOTOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_gallery, LAYOUT_FRAGMENTUISERVICEORDERPHOTOGALLERY);
    // fragment_uiservice_order_photo_main maps to 94, the last layout in this table that has a
    // landscape variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_main, LAYOUT_FRAGMENTUISERVICEORDERPHOTOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_viewer, LAYOUT_FRAGMENTUISERVICEORDERPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_wait, LAYOUT_FRAGMENTUISERVICEORDERPHOTOWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_problem, LAYOUT_FRAGMENTUISERVICEORDERPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_signature, LAYOUT_FRAGMENTUISERVICEORDERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_signature_editor, LAYOUT_FRAGMENTUISERVICEORDERSIGNATUREEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_signature_select, LAYOUT_FRAGMENTUISERVICEORDERSIGNATURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_tests, LAYOUT_FRAGMENTUISERVICEORDERTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_view, LAYOUT_FRAGMENTUISERVICEORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_orders, LAYOUT_FRAGMENTUISERVICEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_orders_filter, LAYOUT_FRAGMENTUISERVICEORDERSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_provider_editor_step_main, LAYOUT_FRAGMENTUISERVICEPROVIDEREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_provider_viewer_step_main, LAYOUT_FRAGMENTUISERVICEPROVIDERVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_providers, LAYOUT_FRAGMENTUISERVICEPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings, LAYOUT_FRAGMENTUISETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_central_picker_color, LAYOUT_FRAGMENTUISETTINGSCENTRALPICKERCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_messages, LAYOUT_FRAGMENTUISETTINGSMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_send_coordinates, LAYOUT_FRAGMENTUISETTINGSSENDCOORDINATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_camera, LAYOUT_FRAGMENTUISURVEYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_conclusion, LAYOUT_FRAGMENTUISURVEYCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_photos, LAYOUT_FRAGMENTUISURVEYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_photos_viewer, LAYOUT_FRAGMENTUISURVEYPHOTOSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurveys, LAYOUT_FRAGMENTUISURVEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurveys_viewer, LAYOUT_FRAGMENTUISURVEYSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiticket_editor_step_main, LAYOUT_FRAGMENTUITICKETEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiticket_viewer_step_main, LAYOUT_FRAGMENTUITICKETVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uitickets, LAYOUT_FRAGMENTUITICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivehicle_editor_step_main, LAYOUT_FRAGMENTUIVEHICLEEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivehicle_viewer_step_main, LAYOUT_FRAGMENTUIVEHICLEVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivehicles, LAYOUT_FRAGMENTUIVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivisitor_editor_step_main, LAYOUT_FRAGMENTUIVISITOREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivisitor_viewer_step_main, LAYOUT_FRAGMENTUIVISITORVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uivisitors, LAYOUT_FRAGMENTUIVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migration_item, LAYOUT_MIGRATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_customer_phone_item, LAYOUT_SERVICEORDERCUSTOMERPHONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_header_approval, LAYOUT_SERVICEORDERHEADERAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_item, LAYOUT_SERVICEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_item_approval, LAYOUT_SERVICEORDERITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_photo_viewer_item, LAYOUT_SERVICEORDERPHOTOVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_photo_wait_item, LAYOUT_SERVICEORDERPHOTOWAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_photo_viewer_item, LAYOUT_SURVEYPHOTOVIEWERITEM);
    // top_bar maps to 135. Entries up to widget_home_cameras_page (138) follow the constants'
    // numeric order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar, LAYOUT_TOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_activation_card, LAYOUT_WIDGETHOMEACTIVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_activation_page, LAYOUT_WIDGETHOMEACTIVATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_cameras_page, LAYOUT_WIDGETHOMECAMERASPAGE);
    // From here on, the puts follow the order in which the later constants are declared, not their
    // values, so low-range ids (139 to 169) and 6xx ids are mixed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_square, LAYOUT_FRAGMENTPHOTOSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_information, LAYOUT_FRAGMENTDIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_sharelogs, LAYOUT_FRAGMENTDIALOGSHARELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_shortcut_explanation, LAYOUT_FRAGMENTDIALOGSHORTCUTEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_notification_permission_explanation, LAYOUT_FRAGMENTDIALOGNOTIFICATIONPERMISSIONEXPLANATION);
    // The Bluetooth and widget-settings layouts map into 601 to 610, from this line down to
    // activations_widget_configuration_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibluetooth_devices, LAYOUT_FRAGMENTUIBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibluetooth_devices_editor, LAYOUT_FRAGMENTUIBLUETOOTHDEVICESEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uibluetooth_devices_viewer, LAYOUT_FRAGMENTUIBLUETOOTHDEVICESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_event_permission_explanation, LAYOUT_FRAGMENTDIALOGEVENTPERMISSIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_activation_widget, LAYOUT_FRAGMENTUISETTINGSACTIVATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_alarm_widget, LAYOUT_FRAGMENTUISETTINGSALARMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_digital_keys_widget, LAYOUT_FRAGMENTUISETTINGSDIGITALKEYSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisettings_bluetooth_devices, LAYOUT_FRAGMENTUISETTINGSBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_device_item, LAYOUT_BLUETOOTHDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activations_widget_configuration_item, LAYOUT_ACTIVATIONSWIDGETCONFIGURATIONITEM);
    // Back to the low range: the progress-animation dialog maps to 144 and the camera replay
    // dialog to 145.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_progress_animation, LAYOUT_FRAGMENTDIALOGPROGRESSANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicamera_replay_dialog, LAYOUT_FRAGMENTUICAMERAREPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_disarmed_periods_copy_to_users_item, LAYOUT_CUSTOMERDISARMEDPERIODSCOPYTOUSERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_disarmed_periods_item, LAYOUT_CUSTOMERDISARMEDPERIODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_customer_providences_order_organizer, LAYOUT_FRAGMENTDIALOGCUSTOMERPROVIDENCESORDERORGANIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_selector, LAYOUT_FRAGMENTDIALOGSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_disarmed_periods, LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_disarmed_periods_copy_to_users, LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSCOPYTOUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_disarmed_periods_editor_step_main, LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_disarmed_periods_viewer_step_main, LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_keyword_editor_step_main, LAYOUT_FRAGMENTUICUSTOMERKEYWORDEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_keyword_viewer_step_main, LAYOUT_FRAGMENTUICUSTOMERKEYWORDVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_providence_editor_step_main, LAYOUT_FRAGMENTUICUSTOMERPROVIDENCEEDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_providence_viewer_step_main, LAYOUT_FRAGMENTUICUSTOMERPROVIDENCEVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_providences, LAYOUT_FRAGMENTUICUSTOMERPROVIDENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_sector_editor_step_main, LAYOUT_FRAGMENTUICUSTOMERSECTOREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_sector_viewer_step_main, LAYOUT_FRAGMENTUICUSTOMERSECTORVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_sectors, LAYOUT_FRAGMENTUICUSTOMERSECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_user_editor_step_main, LAYOUT_FRAGMENTUICUSTOMERUSEREDITORSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_user_viewer_step_main, LAYOUT_FRAGMENTUICUSTOMERUSERVIEWERSTEPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicustomer_users, LAYOUT_FRAGMENTUICUSTOMERUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiprovisioning_editor, LAYOUT_FRAGMENTUIPROVISIONINGEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiprovisioning_viewer, LAYOUT_FRAGMENTUIPROVISIONINGVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.organizer_list_item, LAYOUT_ORGANIZERLISTITEM);
    // day_period_item_editor and day_period_item_viewer map to 622 and 623, placed between
    // organizer_list_item (167) and register_item (168).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_period_item_editor, LAYOUT_DAYPERIODITEMEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_period_item_viewer, LAYOUT_DAYPERIODITEMVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_item, LAYOUT_REGISTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_selector_item, LAYOUT_REGISTERSELECTORITEM);
    // From here to survey_customer_photo_viewer_item, the keys map to 611 through 621 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_survey_customer_photos, LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_photo_square, LAYOUT_FRAGMENTUISERVICEORDERPHOTOSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uiservice_order_visualization_details, LAYOUT_FRAGMENTUISERVICEORDERVISUALIZATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_customer_photo_square, LAYOUT_FRAGMENTUISURVEYCUSTOMERPHOTOSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_customer_photos_viewer, LAYOUT_FRAGMENTUISURVEYCUSTOMERPHOTOSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_filter_selector_item, LAYOUT_SERVICEORDERFILTERSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_filter_selector_item_title, LAYOUT_SERVICEORDERFILTERSELECTORITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_history_item, LAYOUT_SERVICEORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_order_tests_event_item, LAYOUT_SERVICEORDERTESTSEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_checklist_task_item, LAYOUT_SURVEYCHECKLISTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_customer_photo_viewer_item, LAYOUT_SURVEYCUSTOMERPHOTOVIEWERITEM);
    // The last seven puts map to 624 through 630; dvr_selector_item's 630 is the final entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uipendency_cameras, LAYOUT_FRAGMENTUIPENDENCYCAMERAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uisurvey_message, LAYOUT_FRAGMENTUISURVEYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uievent_scheduled_arrival_dialog, LAYOUT_FRAGMENTUIEVENTSCHEDULEDARRIVALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_pages1x1, LAYOUT_FRAGMENTUICAMERASPAGES1X1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_pages2x2, LAYOUT_FRAGMENTUICAMERASPAGES2X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uicameras_pages3x3, LAYOUT_FRAGMENTUICAMERASPAGES3X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dvr_selector_item, LAYOUT_DVRSELECTORITEM);
  }

  /**
   * Builds the binding object for one inflated root view. If layoutId is not in the table, it
   * returns null so the caller can try another mapper. For a known layout, it requires a tag on
   * the view and returns a new instance of the binding class whose tag matches exactly, throwing
   * otherwise. Each call constructs a fresh binding; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so a layout id from some other module lands
    // here as 0. Example: R.layout.top_bar gives 135, while an id with no put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are handled here. The 0 from a missed lookup skips to the final return
    // null without reading the tag at all.
    if(localizedLayoutId > 0) {
      // The tag names the layout file together with its resource folder (layout/ or layout-land/).
      // That is how portrait and landscape files sharing one R.layout id are told apart.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any binding class, so this is a
      // hard failure rather than a null return. The message does not say which layout was
      // requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so once a case matches, control does
      // not fall through to the next case or to the return below. A positive local id with no case
      // would leave the switch and reach the null return.
      switch(localizedLayoutId) {
        // Reached for R.layout.activations_recycler_item (local id 1). Only the exact string
        // layout/activations_recycler_item_0 is accepted. equals is called on the literal, so a
        // tag that is not a String simply fails the test and reaches the throw.
        case  LAYOUT_ACTIVATIONSRECYCLERITEM: {
          if ("layout/activations_recycler_item_0".equals(tag)) {
            return new ActivationsRecyclerItemBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString, so a mismatched tag appears as-is in the exception text.
          throw new IllegalArgumentException("The tag for activations_recycler_item is invalid. Received: " + tag);
        }
        // Local id 2. The accepted tag is layout/activity_main_0; a different suffix such as
        // layout/activity_main_1 would not match and would throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 3. As with every single-file layout, there is one accepted tag and one binding
        // class.
        case  LAYOUT_BANKSLIPSITEM: {
          if ("layout/bankslips_item_0".equals(tag)) {
            return new BankslipsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankslips_item is invalid. Received: " + tag);
        }
        // Camera (local id 4) has two files. Tag layout/camera_0 builds CameraBindingImpl and
        // layout-land/camera_0 builds CameraBindingLandImpl. Both are returned as ViewDataBinding,
        // so the caller sees the same declared type whichever file was inflated.
        case  LAYOUT_CAMERA: {
          if ("layout/camera_0".equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          if ("layout-land/camera_0".equals(tag)) {
            return new CameraBindingLandImpl(component, view);
          }
          // Any third tag, for example one from another resource folder added for camera, ends
          // here until a matching equals check and binding class are added above.
          throw new IllegalArgumentException("The tag for camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGITALKEYSACTIVATIONRECYCLERITEM: {
          if ("layout/digital_keys_activation_recycler_item_0".equals(tag)) {
            return new DigitalKeysActivationRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digital_keys_activation_recycler_item is invalid. Received: " + tag);
        }
        // Local id 6, the drawer filter layout; the case follows the standard pattern of one exact
        // tag, otherwise IllegalArgumentException.
        case  LAYOUT_DRAWERSERVICEORDERFILTER: {
          if ("layout/drawer_service_order_filter_0".equals(tag)) {
            return new DrawerServiceOrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_service_order_filter is invalid. Received: " + tag);
        }
        // Local id 7. event_item is matched only by its portrait tag.
        case  LAYOUT_EVENTITEM: {
          if ("layout/event_item_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        // Local id 8, with two accepted tags: the default one builds
        // FragmentDialogCameraHighlightBindingImpl and the landscape one builds
        // FragmentDialogCameraHighlightBindingLandImpl.
        case  LAYOUT_FRAGMENTDIALOGCAMERAHIGHLIGHT: {
          if ("layout/fragment_dialog_camera_highlight_0".equals(tag)) {
            return new FragmentDialogCameraHighlightBindingImpl(component, view);
          }
          if ("layout-land/fragment_dialog_camera_highlight_0".equals(tag)) {
            return new FragmentDialogCameraHighlightBindingLandImpl(component, view);
          }
          // Reached only when the tag matches neither camera-highlight file; a null tag was
          // already rejected above with a RuntimeException.
          throw new IllegalArgumentException("The tag for fragment_dialog_camera_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCENTRALSELECTOR: {
          if ("layout/fragment_dialog_central_selector_0".equals(tag)) {
            return new FragmentDialogCentralSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_central_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCOMMONAREASELECTOR: {
          if ("layout/fragment_dialog_common_area_selector_0".equals(tag)) {
            return new FragmentDialogCommonAreaSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_common_area_selector is invalid. Received: " + tag);
        }
        // The landscape tag is tested first here, unlike the camera case. Both tests are exact
        // equals checks on different strings, so swapping them cannot change which class is built.
        case  LAYOUT_FRAGMENTDIALOGCUSTOMERSELECTOR: {
          if ("layout-land/fragment_dialog_customer_selector_0".equals(tag)) {
            return new FragmentDialogCustomerSelectorBindingLandImpl(component, view);
          }
          if ("layout/fragment_dialog_customer_selector_0".equals(tag)) {
            return new FragmentDialogCustomerSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_customer_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDIGITALKEYSSELECTOR: {
          if ("layout/fragment_dialog_digital_keys_selector_0".equals(tag)) {
            return new FragmentDialogDigitalKeysSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_digital_keys_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDVRSELECTOR: {
          if ("layout/fragment_dialog_dvr_selector_0".equals(tag)) {
            return new FragmentDialogDvrSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_dvr_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGEQUIPMENTSELECTOR: {
          if ("layout/fragment_dialog_equipment_selector_0".equals(tag)) {
            return new FragmentDialogEquipmentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_equipment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGALLERY: {
          if ("layout/fragment_dialog_gallery_0".equals(tag)) {
            return new FragmentDialogGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPARTITIONDESCRIPTION: {
          if ("layout/fragment_dialog_partition_description_0".equals(tag)) {
            return new FragmentDialogPartitionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_partition_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPEOPLESELECTOR: {
          if ("layout/fragment_dialog_people_selector_0".equals(tag)) {
            return new FragmentDialogPeopleSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_people_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGREALTYSELECTOR: {
          if ("layout/fragment_dialog_realty_selector_0".equals(tag)) {
            return new FragmentDialogRealtySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_realty_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSERVICEORDERAUTHORIZATION: {
          if ("layout/fragment_dialog_service_order_authorization_0".equals(tag)) {
            return new FragmentDialogServiceOrderAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_order_authorization is invalid. Received: " + tag);
        }
        // Local id 20. The accepted tag is the full layout name with the _0 suffix; a truncated or
        // differently cased tag fails the equals check.
        case  LAYOUT_FRAGMENTDIALOGSERVICEORDERPENDINGEXECUTIONREASONSELECTOR: {
          if ("layout/fragment_dialog_service_order_pending_execution_reason_selector_0".equals(tag)) {
            return new FragmentDialogServiceOrderPendingExecutionReasonSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_order_pending_execution_reason_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMER: {
          if ("layout/fragment_dialog_survey_customer_0".equals(tag)) {
            return new FragmentDialogSurveyCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_survey_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSURVEYEVENTS: {
          if ("layout/fragment_dialog_survey_events_0".equals(tag)) {
            return new FragmentDialogSurveyEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_survey_events is invalid. Received: " + tag);
        }
        // Local id 23, the first of the fragment_ui layouts, which run through 126 in this switch.
        case  LAYOUT_FRAGMENTUIABOUT: {
          if ("layout/fragment_uiabout_0".equals(tag)) {
            return new FragmentUiaboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiabout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACCESSRULEEDITORSTEPMAIN: {
          if ("layout/fragment_uiaccess_rule_editor_step_main_0".equals(tag)) {
            return new FragmentUiaccessRuleEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiaccess_rule_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACCESSRULEVIEWERSTEPMAIN: {
          if ("layout/fragment_uiaccess_rule_viewer_step_main_0".equals(tag)) {
            return new FragmentUiaccessRuleViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiaccess_rule_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACCESSRULES: {
          if ("layout/fragment_uiaccess_rules_0".equals(tag)) {
            return new FragmentUiaccessRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiaccess_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIACTIVATIONS: {
          if ("layout/fragment_uiactivations_0".equals(tag)) {
            return new FragmentUiactivationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiactivations is invalid. Received: " + tag);
        }
        // Local id 28. layout-land/fragment_uialarms_0 builds FragmentUialarmsBindingLandImpl and
        // layout/fragment_uialarms_0 builds FragmentUialarmsBindingImpl.
        case  LAYOUT_FRAGMENTUIALARMS: {
          if ("layout-land/fragment_uialarms_0".equals(tag)) {
            return new FragmentUialarmsBindingLandImpl(component, view);
          }
          if ("layout/fragment_uialarms_0".equals(tag)) {
            return new FragmentUialarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uialarms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIALARMSPARTITIONS: {
          if ("layout/fragment_uialarms_partitions_0".equals(tag)) {
            return new FragmentUialarmsPartitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uialarms_partitions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBACKENDADDRESS: {
          if ("layout/fragment_uibackend_address_0".equals(tag)) {
            return new FragmentUibackendAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibackend_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBACKENDADDRESSEDITOR: {
          if ("layout/fragment_uibackend_address_editor_0".equals(tag)) {
            return new FragmentUibackendAddressEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibackend_address_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBACKENDADDRESSVIEWER: {
          if ("layout/fragment_uibackend_address_viewer_0".equals(tag)) {
            return new FragmentUibackendAddressViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibackend_address_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBANKSLIPS: {
          if ("layout/fragment_uibankslips_0".equals(tag)) {
            return new FragmentUibankslipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibankslips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICADASTREEDITORWITHSTEPS: {
          if ("layout/fragment_uicadastre_editor_with_steps_0".equals(tag)) {
            return new FragmentUicadastreEditorWithStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicadastre_editor_with_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICADASTRESTEPPHOTO: {
          if ("layout/fragment_uicadastre_step_photo_0".equals(tag)) {
            return new FragmentUicadastreStepPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicadastre_step_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICADASTREVIEWERWITHSTEPS: {
          if ("layout/fragment_uicadastre_viewer_with_steps_0".equals(tag)) {
            return new FragmentUicadastreViewerWithStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicadastre_viewer_with_steps is invalid. Received: " + tag);
        }
        // Local id 37, the camera screen with two files; the default tag is checked first.
        case  LAYOUT_FRAGMENTUICAMERAS: {
          if ("layout/fragment_uicameras_0".equals(tag)) {
            return new FragmentUicamerasBindingImpl(component, view);
          }
          if ("layout-land/fragment_uicameras_0".equals(tag)) {
            return new FragmentUicamerasBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras is invalid. Received: " + tag);
        }
        // Local id 38. The 1x1 grid has both files; the landscape tag is checked first, and the
        // order does not matter for exact matches.
        case  LAYOUT_FRAGMENTUICAMERASLAYOUT1X1: {
          if ("layout-land/fragment_uicameras_layout_1x1_0".equals(tag)) {
            return new FragmentUicamerasLayout1x1BindingLandImpl(component, view);
          }
          if ("layout/fragment_uicameras_layout_1x1_0".equals(tag)) {
            return new FragmentUicamerasLayout1x1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_layout_1x1 is invalid. Received: " + tag);
        }
        // Local id 39. The 2x2 grid follows the same two-tag pattern as the 1x1 grid.
        case  LAYOUT_FRAGMENTUICAMERASLAYOUT2X2: {
          if ("layout-land/fragment_uicameras_layout_2x2_0".equals(tag)) {
            return new FragmentUicamerasLayout2x2BindingLandImpl(component, view);
          }
          if ("layout/fragment_uicameras_layout_2x2_0".equals(tag)) {
            return new FragmentUicamerasLayout2x2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_layout_2x2 is invalid. Received: " + tag);
        }
        // Local id 40. For the 3x3 grid, the default tag is tested before the landscape one, the
        // reverse of 1x1 and 2x2.
        case  LAYOUT_FRAGMENTUICAMERASLAYOUT3X3: {
          if ("layout/fragment_uicameras_layout_3x3_0".equals(tag)) {
            return new FragmentUicamerasLayout3x3BindingImpl(component, view);
          }
          if ("layout-land/fragment_uicameras_layout_3x3_0".equals(tag)) {
            return new FragmentUicamerasLayout3x3BindingLandImpl(component, view);
          }
          // A 3x3 tag from any folder other than layout/ or layout-land/ ends here.
          throw new IllegalArgumentException("The tag for fragment_uicameras_layout_3x3 is invalid. Received: " + tag);
        }
        // Local id 41, the first of four consecutive change-password cases, each with one accepted
        // tag.
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDBASE: {
          if ("layout/fragment_uichange_password_base_0".equals(tag)) {
            return new FragmentUichangePasswordBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDCHANGED: {
          if ("layout/fragment_uichange_password_changed_0".equals(tag)) {
            return new FragmentUichangePasswordChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDCURRENT: {
          if ("layout/fragment_uichange_password_current_0".equals(tag)) {
            return new FragmentUichangePasswordCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICHANGEPASSWORDNEW: {
          if ("layout/fragment_uichange_password_new_0".equals(tag)) {
            return new FragmentUichangePasswordNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uichange_password_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDIGITALKEYS: {
          if ("layout/fragment_uidigital_keys_0".equals(tag)) {
            return new FragmentUidigitalKeysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidigital_keys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDWELLEREDITORSTEPMAIN: {
          if ("layout/fragment_uidweller_editor_step_main_0".equals(tag)) {
            return new FragmentUidwellerEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidweller_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDWELLERVIEWERSTEPMAIN: {
          if ("layout/fragment_uidweller_viewer_step_main_0".equals(tag)) {
            return new FragmentUidwellerViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidweller_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIDWELLERS: {
          if ("layout/fragment_uidwellers_0".equals(tag)) {
            return new FragmentUidwellersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uidwellers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTCOUNTDOWNDIALOG: {
          if ("layout/fragment_uievent_countdown_dialog_0".equals(tag)) {
            return new FragmentUieventCountdownDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievent_countdown_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTORGANIZATION: {
          if ("layout/fragment_uievent_organization_0".equals(tag)) {
            return new FragmentUieventOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievent_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTS: {
          if ("layout/fragment_uievents_0".equals(tag)) {
            return new FragmentUieventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGALLERYIMAGE: {
          if ("layout/fragment_uigallery_image_0".equals(tag)) {
            return new FragmentUigalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uigallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGUESTEDITORSTEPMAIN: {
          if ("layout/fragment_uiguest_editor_step_main_0".equals(tag)) {
            return new FragmentUiguestEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiguest_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGUESTVIEWERSTEPMAIN: {
          if ("layout/fragment_uiguest_viewer_step_main_0".equals(tag)) {
            return new FragmentUiguestViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiguest_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIGUESTS: {
          if ("layout/fragment_uiguests_0".equals(tag)) {
            return new FragmentUiguestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiguests is invalid. Received: " + tag);
        }
        // Local id 56. fragment_uihome is matched only by its portrait tag, so inflating a
        // landscape file with this id would throw.
        case  LAYOUT_FRAGMENTUIHOME: {
          if ("layout/fragment_uihome_0".equals(tag)) {
            return new FragmentUihomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uihome is invalid. Received: " + tag);
        }
        // Local id 57, the login layout; one tag, one binding class.
        case  LAYOUT_FRAGMENTUILOGIN: {
          if ("layout/fragment_uilogin_0".equals(tag)) {
            return new FragmentUiloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uilogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMAINDATAEDITORSTEPMAIN: {
          if ("layout/fragment_uimain_data_editor_step_main_0".equals(tag)) {
            return new FragmentUimainDataEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimain_data_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMAINDATAVIEWERSTEPMAIN: {
          if ("layout/fragment_uimain_data_viewer_step_main_0".equals(tag)) {
            return new FragmentUimainDataViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimain_data_viewer_step_main is invalid. Received: " + tag);
        }
        // Local id 60, the first of the message layouts (60 to 71).
        case  LAYOUT_FRAGMENTUIMESSAGEARMDISARM: {
          if ("layout/fragment_uimessage_arm_disarm_0".equals(tag)) {
            return new FragmentUimessageArmDisarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_arm_disarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEBASE: {
          if ("layout/fragment_uimessage_base_0".equals(tag)) {
            return new FragmentUimessageBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEEDITOR: {
          if ("layout/fragment_uimessage_editor_0".equals(tag)) {
            return new FragmentUimessageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEEVENT: {
          if ("layout/fragment_uimessage_event_0".equals(tag)) {
            return new FragmentUimessageEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEFILTER: {
          if ("layout/fragment_uimessage_filter_0".equals(tag)) {
            return new FragmentUimessageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEPHOTOS: {
          if ("layout/fragment_uimessage_photos_0".equals(tag)) {
            return new FragmentUimessagePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGESERVICEORDERAUTHORIZATION: {
          if ("layout/fragment_uimessage_service_order_authorization_0".equals(tag)) {
            return new FragmentUimessageServiceOrderAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_service_order_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGESURVEY: {
          if ("layout/fragment_uimessage_survey_0".equals(tag)) {
            return new FragmentUimessageSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGETESTMODE: {
          if ("layout/fragment_uimessage_test_mode_0".equals(tag)) {
            return new FragmentUimessageTestModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_test_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGETEXT: {
          if ("layout/fragment_uimessage_text_0".equals(tag)) {
            return new FragmentUimessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMESSAGEUSERMESSAGE: {
          if ("layout/fragment_uimessage_user_message_0".equals(tag)) {
            return new FragmentUimessageUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessage_user_message is invalid. Received: " + tag);
        }
        // Local id 71, the message list layout.
        case  LAYOUT_FRAGMENTUIMESSAGES: {
          if ("layout/fragment_uimessages_0".equals(tag)) {
            return new FragmentUimessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimessages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMIGRATION: {
          if ("layout/fragment_uimigration_0".equals(tag)) {
            return new FragmentUimigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimigration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIMYPROFILE: {
          if ("layout/fragment_uimy_profile_0".equals(tag)) {
            return new FragmentUimyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uimy_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPARTIES: {
          if ("layout/fragment_uiparties_0".equals(tag)) {
            return new FragmentUipartiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiparties is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPARTYEDITORSTEPMAIN: {
          if ("layout/fragment_uiparty_editor_step_main_0".equals(tag)) {
            return new FragmentUipartyEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiparty_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPARTYVIEWERSTEPMAIN: {
          if ("layout/fragment_uiparty_viewer_step_main_0".equals(tag)) {
            return new FragmentUipartyViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiparty_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODE: {
          if ("layout/fragment_uiqrcode_0".equals(tag)) {
            return new FragmentUiqrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODECURRENT: {
          if ("layout/fragment_uiqrcode_current_0".equals(tag)) {
            return new FragmentUiqrcodeCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODEEXPANDED: {
          if ("layout/fragment_uiqrcode_expanded_0".equals(tag)) {
            return new FragmentUiqrcodeExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODEHISTORY: {
          if ("layout/fragment_uiqrcode_history_0".equals(tag)) {
            return new FragmentUiqrcodeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIQRCODESETTINGS: {
          if ("layout/fragment_uiqrcode_settings_0".equals(tag)) {
            return new FragmentUiqrcodeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiqrcode_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIREALTY: {
          if ("layout/fragment_uirealty_0".equals(tag)) {
            return new FragmentUirealtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uirealty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERAPPROVAL: {
          if ("layout/fragment_uiservice_order_approval_0".equals(tag)) {
            return new FragmentUiserviceOrderApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_approval is invalid. Received: " + tag);
        }
        // Local id 84, the service-order base layout; service-order cases run from 83 to 104 in
        // this switch.
        case  LAYOUT_FRAGMENTUISERVICEORDERBASE: {
          if ("layout/fragment_uiservice_order_base_0".equals(tag)) {
            return new FragmentUiserviceOrderBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERCAMERA: {
          if ("layout/fragment_uiservice_order_camera_0".equals(tag)) {
            return new FragmentUiserviceOrderCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERCUSTOMER: {
          if ("layout/fragment_uiservice_order_customer_0".equals(tag)) {
            return new FragmentUiserviceOrderCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERDETAILS: {
          if ("layout/fragment_uiservice_order_details_0".equals(tag)) {
            return new FragmentUiserviceOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDEREXECUTION: {
          if ("layout/fragment_uiservice_order_execution_0".equals(tag)) {
            return new FragmentUiserviceOrderExecutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_execution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDEREXECUTIONEDITOR: {
          if ("layout/fragment_uiservice_order_execution_editor_0".equals(tag)) {
            return new FragmentUiserviceOrderExecutionEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_execution_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERMAIN: {
          if ("layout/fragment_uiservice_order_main_0".equals(tag)) {
            return new FragmentUiserviceOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_main is invalid. Received: " + tag);
        }
        // Local id 91. Its landscape tag is checked first and builds
        // FragmentUiserviceOrderPhotoBaseBindingLandImpl.
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOBASE: {
          if ("layout-land/fragment_uiservice_order_photo_base_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoBaseBindingLandImpl(component, view);
          }
          if ("layout/fragment_uiservice_order_photo_base_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOEDITOR: {
          if ("layout/fragment_uiservice_order_photo_editor_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOGALLERY: {
          if ("layout/fragment_uiservice_order_photo_gallery_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_gallery is invalid. Received: " + tag);
        }
        // Local id 94. The default tag is checked first here, then the landscape one, which builds
        // FragmentUiserviceOrderPhotoMainBindingLandImpl.
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOMAIN: {
          if ("layout/fragment_uiservice_order_photo_main_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoMainBindingImpl(component, view);
          }
          if ("layout-land/fragment_uiservice_order_photo_main_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOVIEWER: {
          if ("layout/fragment_uiservice_order_photo_viewer_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOWAIT: {
          if ("layout/fragment_uiservice_order_photo_wait_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPROBLEM: {
          if ("layout/fragment_uiservice_order_problem_0".equals(tag)) {
            return new FragmentUiserviceOrderProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSIGNATURE: {
          if ("layout/fragment_uiservice_order_signature_0".equals(tag)) {
            return new FragmentUiserviceOrderSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSIGNATUREEDITOR: {
          if ("layout/fragment_uiservice_order_signature_editor_0".equals(tag)) {
            return new FragmentUiserviceOrderSignatureEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_signature_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSIGNATURESELECT: {
          if ("layout/fragment_uiservice_order_signature_select_0".equals(tag)) {
            return new FragmentUiserviceOrderSignatureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_signature_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERTESTS: {
          if ("layout/fragment_uiservice_order_tests_0".equals(tag)) {
            return new FragmentUiserviceOrderTestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_tests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERVIEW: {
          if ("layout/fragment_uiservice_order_view_0".equals(tag)) {
            return new FragmentUiserviceOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_view is invalid. Received: " + tag);
        }
        // Local id 103, the service-order list layout.
        case  LAYOUT_FRAGMENTUISERVICEORDERS: {
          if ("layout/fragment_uiservice_orders_0".equals(tag)) {
            return new FragmentUiserviceOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERSFILTER: {
          if ("layout/fragment_uiservice_orders_filter_0".equals(tag)) {
            return new FragmentUiserviceOrdersFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_orders_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEPROVIDEREDITORSTEPMAIN: {
          if ("layout/fragment_uiservice_provider_editor_step_main_0".equals(tag)) {
            return new FragmentUiserviceProviderEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_provider_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEPROVIDERVIEWERSTEPMAIN: {
          if ("layout/fragment_uiservice_provider_viewer_step_main_0".equals(tag)) {
            return new FragmentUiserviceProviderViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_provider_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEPROVIDERS: {
          if ("layout/fragment_uiservice_providers_0".equals(tag)) {
            return new FragmentUiserviceProvidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_providers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGS: {
          if ("layout/fragment_uisettings_0".equals(tag)) {
            return new FragmentUisettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSCENTRALPICKERCOLOR: {
          if ("layout/fragment_uisettings_central_picker_color_0".equals(tag)) {
            return new FragmentUisettingsCentralPickerColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_central_picker_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSMESSAGES: {
          if ("layout/fragment_uisettings_messages_0".equals(tag)) {
            return new FragmentUisettingsMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSSENDCOORDINATES: {
          if ("layout/fragment_uisettings_send_coordinates_0".equals(tag)) {
            return new FragmentUisettingsSendCoordinatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_send_coordinates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYCAMERA: {
          if ("layout/fragment_uisurvey_camera_0".equals(tag)) {
            return new FragmentUisurveyCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYCONCLUSION: {
          if ("layout/fragment_uisurvey_conclusion_0".equals(tag)) {
            return new FragmentUisurveyConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYPHOTOS: {
          if ("layout/fragment_uisurvey_photos_0".equals(tag)) {
            return new FragmentUisurveyPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYPHOTOSVIEWER: {
          if ("layout/fragment_uisurvey_photos_viewer_0".equals(tag)) {
            return new FragmentUisurveyPhotosViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_photos_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYS: {
          if ("layout/fragment_uisurveys_0".equals(tag)) {
            return new FragmentUisurveysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurveys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYSVIEWER: {
          if ("layout/fragment_uisurveys_viewer_0".equals(tag)) {
            return new FragmentUisurveysViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurveys_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUITICKETEDITORSTEPMAIN: {
          if ("layout/fragment_uiticket_editor_step_main_0".equals(tag)) {
            return new FragmentUiticketEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiticket_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUITICKETVIEWERSTEPMAIN: {
          if ("layout/fragment_uiticket_viewer_step_main_0".equals(tag)) {
            return new FragmentUiticketViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiticket_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUITICKETS: {
          if ("layout/fragment_uitickets_0".equals(tag)) {
            return new FragmentUiticketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uitickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVEHICLEEDITORSTEPMAIN: {
          if ("layout/fragment_uivehicle_editor_step_main_0".equals(tag)) {
            return new FragmentUivehicleEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivehicle_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVEHICLEVIEWERSTEPMAIN: {
          if ("layout/fragment_uivehicle_viewer_step_main_0".equals(tag)) {
            return new FragmentUivehicleViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivehicle_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVEHICLES: {
          if ("layout/fragment_uivehicles_0".equals(tag)) {
            return new FragmentUivehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVISITOREDITORSTEPMAIN: {
          if ("layout/fragment_uivisitor_editor_step_main_0".equals(tag)) {
            return new FragmentUivisitorEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivisitor_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVISITORVIEWERSTEPMAIN: {
          if ("layout/fragment_uivisitor_viewer_step_main_0".equals(tag)) {
            return new FragmentUivisitorViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivisitor_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIVISITORS: {
          if ("layout/fragment_uivisitors_0".equals(tag)) {
            return new FragmentUivisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uivisitors is invalid. Received: " + tag);
        }
        // Local id 127, the first item layout after the fragment_ui range.
        case  LAYOUT_MIGRATIONITEM: {
          if ("layout/migration_item_0".equals(tag)) {
            return new MigrationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for migration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERCUSTOMERPHONEITEM: {
          if ("layout/service_order_customer_phone_item_0".equals(tag)) {
            return new ServiceOrderCustomerPhoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_customer_phone_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERHEADERAPPROVAL: {
          if ("layout/service_order_header_approval_0".equals(tag)) {
            return new ServiceOrderHeaderApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_header_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERITEM: {
          if ("layout/service_order_item_0".equals(tag)) {
            return new ServiceOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERITEMAPPROVAL: {
          if ("layout/service_order_item_approval_0".equals(tag)) {
            return new ServiceOrderItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_item_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERPHOTOVIEWERITEM: {
          if ("layout/service_order_photo_viewer_item_0".equals(tag)) {
            return new ServiceOrderPhotoViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_photo_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERPHOTOWAITITEM: {
          if ("layout/service_order_photo_wait_item_0".equals(tag)) {
            return new ServiceOrderPhotoWaitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_photo_wait_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYPHOTOVIEWERITEM: {
          if ("layout/survey_photo_viewer_item_0".equals(tag)) {
            return new SurveyPhotoViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_photo_viewer_item is invalid. Received: " + tag);
        }
        // Local id 135. R.layout.top_bar reaches this case through the put that maps it to 135.
        case  LAYOUT_TOPBAR: {
          if ("layout/top_bar_0".equals(tag)) {
            return new TopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEACTIVATIONCARD: {
          if ("layout/widget_home_activation_card_0".equals(tag)) {
            return new WidgetHomeActivationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_activation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMEACTIVATIONPAGE: {
          if ("layout/widget_home_activation_page_0".equals(tag)) {
            return new WidgetHomeActivationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_activation_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMECAMERASPAGE: {
          if ("layout/widget_home_cameras_page_0".equals(tag)) {
            return new WidgetHomeCamerasPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_cameras_page is invalid. Received: " + tag);
        }
        // Local id 139. fragment_photo_square accepts only its portrait tag.
        case  LAYOUT_FRAGMENTPHOTOSQUARE: {
          if ("layout/fragment_photo_square_0".equals(tag)) {
            return new FragmentPhotoSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_square is invalid. Received: " + tag);
        }
        // Local id 140, the first of the dialog layouts numbered 140 to 143.
        case  LAYOUT_FRAGMENTDIALOGINFORMATION: {
          if ("layout/fragment_dialog_information_0".equals(tag)) {
            return new FragmentDialogInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSHARELOGS: {
          if ("layout/fragment_dialog_sharelogs_0".equals(tag)) {
            return new FragmentDialogSharelogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_sharelogs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSHORTCUTEXPLANATION: {
          if ("layout/fragment_dialog_shortcut_explanation_0".equals(tag)) {
            return new FragmentDialogShortcutExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_shortcut_explanation is invalid. Received: " + tag);
        }
        // Local id 143, the last value before the jump to 601.
        case  LAYOUT_FRAGMENTDIALOGNOTIFICATIONPERMISSIONEXPLANATION: {
          if ("layout/fragment_dialog_notification_permission_explanation_0".equals(tag)) {
            return new FragmentDialogNotificationPermissionExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_notification_permission_explanation is invalid. Received: " + tag);
        }
        // Local id 601, the first case whose constant sits in the 6xx range; the switch handles it
        // the same way as the low ids.
        case  LAYOUT_FRAGMENTUIBLUETOOTHDEVICES: {
          if ("layout/fragment_uibluetooth_devices_0".equals(tag)) {
            return new FragmentUibluetoothDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibluetooth_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBLUETOOTHDEVICESEDITOR: {
          if ("layout/fragment_uibluetooth_devices_editor_0".equals(tag)) {
            return new FragmentUibluetoothDevicesEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibluetooth_devices_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIBLUETOOTHDEVICESVIEWER: {
          if ("layout/fragment_uibluetooth_devices_viewer_0".equals(tag)) {
            return new FragmentUibluetoothDevicesViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uibluetooth_devices_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGEVENTPERMISSIONEXPLANATION: {
          if ("layout/fragment_dialog_event_permission_explanation_0".equals(tag)) {
            return new FragmentDialogEventPermissionExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_event_permission_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSACTIVATIONWIDGET: {
          if ("layout/fragment_uisettings_activation_widget_0".equals(tag)) {
            return new FragmentUisettingsActivationWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_activation_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSALARMWIDGET: {
          if ("layout/fragment_uisettings_alarm_widget_0".equals(tag)) {
            return new FragmentUisettingsAlarmWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_alarm_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSDIGITALKEYSWIDGET: {
          if ("layout/fragment_uisettings_digital_keys_widget_0".equals(tag)) {
            return new FragmentUisettingsDigitalKeysWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_digital_keys_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISETTINGSBLUETOOTHDEVICES: {
          if ("layout/fragment_uisettings_bluetooth_devices_0".equals(tag)) {
            return new FragmentUisettingsBluetoothDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisettings_bluetooth_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_BLUETOOTHDEVICEITEM: {
          if ("layout/bluetooth_device_item_0".equals(tag)) {
            return new BluetoothDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_device_item is invalid. Received: " + tag);
        }
        // Local id 610, the end of the 601 to 610 block.
        case  LAYOUT_ACTIVATIONSWIDGETCONFIGURATIONITEM: {
          if ("layout/activations_widget_configuration_item_0".equals(tag)) {
            return new ActivationsWidgetConfigurationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activations_widget_configuration_item is invalid. Received: " + tag);
        }
        // Local id 144; cases in this switch follow declaration order, so the low range resumes
        // here after 610.
        case  LAYOUT_FRAGMENTDIALOGPROGRESSANIMATION: {
          if ("layout/fragment_dialog_progress_animation_0".equals(tag)) {
            return new FragmentDialogProgressAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_progress_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICAMERAREPLAYDIALOG: {
          if ("layout/fragment_uicamera_replay_dialog_0".equals(tag)) {
            return new FragmentUicameraReplayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicamera_replay_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERDISARMEDPERIODSCOPYTOUSERSITEM: {
          if ("layout/customer_disarmed_periods_copy_to_users_item_0".equals(tag)) {
            return new CustomerDisarmedPeriodsCopyToUsersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_disarmed_periods_copy_to_users_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERDISARMEDPERIODSITEM: {
          if ("layout/customer_disarmed_periods_item_0".equals(tag)) {
            return new CustomerDisarmedPeriodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_disarmed_periods_item is invalid. Received: " + tag);
        }
        // Local id 148, the providence order-organizer dialog.
        case  LAYOUT_FRAGMENTDIALOGCUSTOMERPROVIDENCESORDERORGANIZER: {
          if ("layout/fragment_dialog_customer_providences_order_organizer_0".equals(tag)) {
            return new FragmentDialogCustomerProvidencesOrderOrganizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_customer_providences_order_organizer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSELECTOR: {
          if ("layout/fragment_dialog_selector_0".equals(tag)) {
            return new FragmentDialogSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODS: {
          if ("layout/fragment_uicustomer_disarmed_periods_0".equals(tag)) {
            return new FragmentUicustomerDisarmedPeriodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_disarmed_periods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSCOPYTOUSERS: {
          if ("layout/fragment_uicustomer_disarmed_periods_copy_to_users_0".equals(tag)) {
            return new FragmentUicustomerDisarmedPeriodsCopyToUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_disarmed_periods_copy_to_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSEDITORSTEPMAIN: {
          if ("layout/fragment_uicustomer_disarmed_periods_editor_step_main_0".equals(tag)) {
            return new FragmentUicustomerDisarmedPeriodsEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_disarmed_periods_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERDISARMEDPERIODSVIEWERSTEPMAIN: {
          if ("layout/fragment_uicustomer_disarmed_periods_viewer_step_main_0".equals(tag)) {
            return new FragmentUicustomerDisarmedPeriodsViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_disarmed_periods_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERKEYWORDEDITORSTEPMAIN: {
          if ("layout/fragment_uicustomer_keyword_editor_step_main_0".equals(tag)) {
            return new FragmentUicustomerKeywordEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_keyword_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERKEYWORDVIEWERSTEPMAIN: {
          if ("layout/fragment_uicustomer_keyword_viewer_step_main_0".equals(tag)) {
            return new FragmentUicustomerKeywordViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_keyword_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERPROVIDENCEEDITORSTEPMAIN: {
          if ("layout/fragment_uicustomer_providence_editor_step_main_0".equals(tag)) {
            return new FragmentUicustomerProvidenceEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_providence_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERPROVIDENCEVIEWERSTEPMAIN: {
          if ("layout/fragment_uicustomer_providence_viewer_step_main_0".equals(tag)) {
            return new FragmentUicustomerProvidenceViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_providence_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERPROVIDENCES: {
          if ("layout/fragment_uicustomer_providences_0".equals(tag)) {
            return new FragmentUicustomerProvidencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_providences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERSECTOREDITORSTEPMAIN: {
          if ("layout/fragment_uicustomer_sector_editor_step_main_0".equals(tag)) {
            return new FragmentUicustomerSectorEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_sector_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERSECTORVIEWERSTEPMAIN: {
          if ("layout/fragment_uicustomer_sector_viewer_step_main_0".equals(tag)) {
            return new FragmentUicustomerSectorViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_sector_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERSECTORS: {
          if ("layout/fragment_uicustomer_sectors_0".equals(tag)) {
            return new FragmentUicustomerSectorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_sectors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERUSEREDITORSTEPMAIN: {
          if ("layout/fragment_uicustomer_user_editor_step_main_0".equals(tag)) {
            return new FragmentUicustomerUserEditorStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_user_editor_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERUSERVIEWERSTEPMAIN: {
          if ("layout/fragment_uicustomer_user_viewer_step_main_0".equals(tag)) {
            return new FragmentUicustomerUserViewerStepMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_user_viewer_step_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICUSTOMERUSERS: {
          if ("layout/fragment_uicustomer_users_0".equals(tag)) {
            return new FragmentUicustomerUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicustomer_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPROVISIONINGEDITOR: {
          if ("layout/fragment_uiprovisioning_editor_0".equals(tag)) {
            return new FragmentUiprovisioningEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiprovisioning_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIPROVISIONINGVIEWER: {
          if ("layout/fragment_uiprovisioning_viewer_0".equals(tag)) {
            return new FragmentUiprovisioningViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiprovisioning_viewer is invalid. Received: " + tag);
        }
        // Local id 167, followed in the switch by the day-period cases 622 and 623.
        case  LAYOUT_ORGANIZERLISTITEM: {
          if ("layout/organizer_list_item_0".equals(tag)) {
            return new OrganizerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for organizer_list_item is invalid. Received: " + tag);
        }
        // Local id 622. The day-period editor item layout is matched by its single portrait tag.
        case  LAYOUT_DAYPERIODITEMEDITOR: {
          if ("layout/day_period_item_editor_0".equals(tag)) {
            return new DayPeriodItemEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_period_item_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYPERIODITEMVIEWER: {
          if ("layout/day_period_item_viewer_0".equals(tag)) {
            return new DayPeriodItemViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_period_item_viewer is invalid. Received: " + tag);
        }
        // Local id 168, back in the low range after the two day-period cases.
        case  LAYOUT_REGISTERITEM: {
          if ("layout/register_item_0".equals(tag)) {
            return new RegisterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERSELECTORITEM: {
          if ("layout/register_selector_item_0".equals(tag)) {
            return new RegisterSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_selector_item is invalid. Received: " + tag);
        }
        // Local id 611, the first of the 611 to 621 run.
        case  LAYOUT_FRAGMENTDIALOGSURVEYCUSTOMERPHOTOS: {
          if ("layout/fragment_dialog_survey_customer_photos_0".equals(tag)) {
            return new FragmentDialogSurveyCustomerPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_survey_customer_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERPHOTOSQUARE: {
          if ("layout/fragment_uiservice_order_photo_square_0".equals(tag)) {
            return new FragmentUiserviceOrderPhotoSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_photo_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISERVICEORDERVISUALIZATIONDETAILS: {
          if ("layout/fragment_uiservice_order_visualization_details_0".equals(tag)) {
            return new FragmentUiserviceOrderVisualizationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uiservice_order_visualization_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYCUSTOMERPHOTOSQUARE: {
          if ("layout/fragment_uisurvey_customer_photo_square_0".equals(tag)) {
            return new FragmentUisurveyCustomerPhotoSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_customer_photo_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYCUSTOMERPHOTOSVIEWER: {
          if ("layout/fragment_uisurvey_customer_photos_viewer_0".equals(tag)) {
            return new FragmentUisurveyCustomerPhotosViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_customer_photos_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERFILTERSELECTORITEM: {
          if ("layout/service_order_filter_selector_item_0".equals(tag)) {
            return new ServiceOrderFilterSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_filter_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERFILTERSELECTORITEMTITLE: {
          if ("layout/service_order_filter_selector_item_title_0".equals(tag)) {
            return new ServiceOrderFilterSelectorItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_filter_selector_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERHISTORYITEM: {
          if ("layout/service_order_history_item_0".equals(tag)) {
            return new ServiceOrderHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEORDERTESTSEVENTITEM: {
          if ("layout/service_order_tests_event_item_0".equals(tag)) {
            return new ServiceOrderTestsEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_order_tests_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYCHECKLISTTASKITEM: {
          if ("layout/survey_checklist_task_item_0".equals(tag)) {
            return new SurveyChecklistTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_checklist_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYCUSTOMERPHOTOVIEWERITEM: {
          if ("layout/survey_customer_photo_viewer_item_0".equals(tag)) {
            return new SurveyCustomerPhotoViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_customer_photo_viewer_item is invalid. Received: " + tag);
        }
        // Local id 624, the first of the final seven cases (624 to 630).
        case  LAYOUT_FRAGMENTUIPENDENCYCAMERAS: {
          if ("layout/fragment_uipendency_cameras_0".equals(tag)) {
            return new FragmentUipendencyCamerasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uipendency_cameras is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUISURVEYMESSAGE: {
          if ("layout/fragment_uisurvey_message_0".equals(tag)) {
            return new FragmentUisurveyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uisurvey_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIEVENTSCHEDULEDARRIVALDIALOG: {
          if ("layout/fragment_uievent_scheduled_arrival_dialog_0".equals(tag)) {
            return new FragmentUieventScheduledArrivalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uievent_scheduled_arrival_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICAMERASPAGES1X1: {
          if ("layout/fragment_uicameras_pages1x1_0".equals(tag)) {
            return new FragmentUicamerasPages1x1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_pages1x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICAMERASPAGES2X2: {
          if ("layout/fragment_uicameras_pages2x2_0".equals(tag)) {
            return new FragmentUicamerasPages2x2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_pages2x2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUICAMERASPAGES3X3: {
          if ("layout/fragment_uicameras_pages3x3_0".equals(tag)) {
            return new FragmentUicamerasPages3x3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uicameras_pages3x3 is invalid. Received: " + tag);
        }
        // Local id 630, the last case. Any layout added after it needs a new case here as well as
        // a put and a tag entry.
        case  LAYOUT_DVRSELECTORITEM: {
          if ("layout/dvr_selector_item_0".equals(tag)) {
            return new DvrSelectorItemBindingImpl(component, view);
          }
          // As in every case above, a tag mismatch for a known layout throws instead of returning
          // null.
          throw new IllegalArgumentException("The tag for dvr_selector_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, meaning the layout id has no put above, and also if a
    // positive local id had no case in the switch.
    return null;
  }

  /**
   * Array overload, used by the library for layouts whose root holds several views. It returns
   * null for a null or empty array. For a known layout it still requires a tag on the first view,
   * but its switch has no cases, so it ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below; a zero-length array would otherwise raise an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of these layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, so in a multi-root layout the tag has to be on
      // views[0].
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, each known layout id passes the tag check and reaches the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder. It turns a root-view tag string into its
   * R.layout id, or 0 when the tag is null or not in InnerLayoutIdLookup. Both variants of a
   * layout resolve to the same id; for example, layout-land/camera_0 and layout/camera_0 both
   * return R.layout.camera.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag avoids touching InnerLayoutIdLookup, so its table is not
    // built for a call that could not match anything.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the map is filled on the first non-null call and reused afterwards. get returns a boxed
    // Integer, or null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so null is mapped to 0, the same value used for a null
    // tag. Android resource ids are nonzero, so 0 works as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 30 have names; for
   * example, 21 gives viewModel and 0 gives _all. SparseArray.get returns null for any other id,
   * so this method returns null there rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the library also consults, here only the base adapters mapper. A new
   * list and a new mapper instance are created on each call, so changing the returned list does
   * not affect this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, and
    // importing it would clash with the declaring class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a static nested class, it is initialized only
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 31 matches the number of entries put below: keys 0 to 30 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Key 0 holds _all, apart from the variable names. Names for keys 1 to 30 appear in ASCII
      // order, with uppercase sorting before lowercase. A lookup depends only on the key number.
      sKeys.put(0, "_all");
      sKeys.put(1, "activation");
      sKeys.put(2, "activation1");
      sKeys.put(3, "activation2");
      sKeys.put(4, "activation3");
      sKeys.put(5, "bankSlip");
      sKeys.put(6, "event");
      sKeys.put(7, "holder");
      // Ten ids, 8 to 17, are reserved for player and player1 to player9; each is a separate key
      // with its own name.
      sKeys.put(8, "player");
      sKeys.put(9, "player1");
      sKeys.put(10, "player2");
      sKeys.put(11, "player3");
      sKeys.put(12, "player4");
      sKeys.put(13, "player5");
      sKeys.put(14, "player6");
      sKeys.put(15, "player7");
      sKeys.put(16, "player8");
      sKeys.put(17, "player9");
      // showBackButton (18), subtitle (19) and title (20) are separate ids. Only the id number is
      // looked up here, never the name.
      sKeys.put(18, "showBackButton");
      sKeys.put(19, "subtitle");
      sKeys.put(20, "title");
      // viewModel (21) and viewmodel (24) differ only in letter case and are separate keys with
      // separate names. viewModel sorts first because uppercase M precedes lowercase m.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewModelEvents");
      sKeys.put(23, "viewModelViewer");
      sKeys.put(24, "viewmodel");
      // The vm-prefixed names take 25 to 30 and close the table; an id of 31 or more returns null
      // from convertBrIdToString.
      sKeys.put(25, "vmCustomer");
      sKeys.put(26, "vmLogin");
      sKeys.put(27, "vmMain");
      sKeys.put(28, "vmMigration");
      sKeys.put(29, "vmServiceOrderPhotos");
      sKeys.put(30, "vmShortcut");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 200 is a starting capacity, and HashMap resizes as needed. Unlike the table keyed by
     * R.layout ids, this map has one key per layout file, so a layout with a landscape file has
     * two keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(200);

    static {
      // Each key is the exact tag string that getDataBinder compares against, and each value is
      // the shared R.layout id. A tag missing here makes getLayoutId return 0 even though
      // getDataBinder would accept it.
      sKeys.put("layout/activations_recycler_item_0", R.layout.activations_recycler_item);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bankslips_item_0", R.layout.bankslips_item);
      // The two camera tags map to the same R.layout.camera. HashMap keeps them as distinct keys,
      // so neither put overwrites the other.
      sKeys.put("layout/camera_0", R.layout.camera);
      sKeys.put("layout-land/camera_0", R.layout.camera);
      sKeys.put("layout/digital_keys_activation_recycler_item_0", R.layout.digital_keys_activation_recycler_item);
      sKeys.put("layout/drawer_service_order_filter_0", R.layout.drawer_service_order_filter);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      // The camera-highlight layout likewise gets two keys, one per resource folder, both pointing
      // at one resource id.
      sKeys.put("layout/fragment_dialog_camera_highlight_0", R.layout.fragment_dialog_camera_highlight);
      sKeys.put("layout-land/fragment_dialog_camera_highlight_0", R.layout.fragment_dialog_camera_highlight);
      sKeys.put("layout/fragment_dialog_central_selector_0", R.layout.fragment_dialog_central_selector);
      sKeys.put("layout/fragment_dialog_common_area_selector_0", R.layout.fragment_dialog_common_area_selector);
      // Here the landscape key is put before the default one; put order has no effect on lookups
      // in a HashMap.
      sKeys.put("layout-land/fragment_dialog_customer_selector_0", R.layout.fragment_dialog_customer_selector);
      sKeys.put("layout/fragment_dialog_customer_selector_0", R.layout.fragment_dialog_customer_selector);
      sKeys.put("layout/fragment_dialog_digital_keys_selector_0", R.layout.fragment_dialog_digital_keys_selector);
      sKeys.put("layout/fragment_dialog_dvr_selector_0", R.layout.fragment_dialog_dvr_selector);
      sKeys.put("layout/fragment_dialog_equipment_selector_0", R.layout.fragment_dialog_equipment_selector);
      sKeys.put("layout/fragment_dialog_gallery_0", R.layout.fragment_dialog_gallery);
      sKeys.put("layout/fragment_dialog_partition_description_0", R.layout.fragment_dialog_partition_description);
      sKeys.put("layout/fragment_dialog_people_selector_0", R.layout.fragment_dialog_people_selector);
      sKeys.put("layout/fragment_dialog_realty_selector_0", R.layout.fragment_dialog_realty_selector);
      sKeys.put("layout/fragment_dialog_service_order_authorization_0", R.layout.fragment_dialog_service_order_authorization);
      sKeys.put("layout/fragment_dialog_service_order_pending_execution_reason_selector_0", R.layout.fragment_dialog_service_order_pending_execution_reason_selector);
      sKeys.put("layout/fragment_dialog_survey_customer_0", R.layout.fragment_dialog_survey_customer);
      sKeys.put("layout/fragment_dialog_survey_events_0", R.layout.fragment_dialog_survey_events);
      sKeys.put("layout/fragment_uiabout_0", R.layout.fragment_uiabout);
      sKeys.put("layout/fragment_uiaccess_rule_editor_step_main_0", R.layout.fragment_uiaccess_rule_editor_step_main);
      sKeys.put("layout/fragment_uiaccess_rule_viewer_step_main_0", R.layout.fragment_uiaccess_rule_viewer_step_main);
      sKeys.put("layout/fragment_uiaccess_rules_0", R.layout.fragment_uiaccess_rules);
      sKeys.put("layout/fragment_uiactivations_0", R.layout.fragment_uiactivations);
      // The alarms layout contributes two keys, so getLayoutId resolves either alarms tag to
      // R.layout.fragment_uialarms.
      sKeys.put("layout-land/fragment_uialarms_0", R.layout.fragment_uialarms);
      sKeys.put("layout/fragment_uialarms_0", R.layout.fragment_uialarms);
      sKeys.put("layout/fragment_uialarms_partitions_0", R.layout.fragment_uialarms_partitions);
      sKeys.put("layout/fragment_uibackend_address_0", R.layout.fragment_uibackend_address);
      sKeys.put("layout/fragment_uibackend_address_editor_0", R.layout.fragment_uibackend_address_editor);
      sKeys.put("layout/fragment_uibackend_address_viewer_0", R.layout.fragment_uibackend_address_viewer);
      sKeys.put("layout/fragment_uibankslips_0", R.layout.fragment_uibankslips);
      sKeys.put("layout/fragment_uicadastre_editor_with_steps_0", R.layout.fragment_uicadastre_editor_with_steps);
      sKeys.put("layout/fragment_uicadastre_step_photo_0", R.layout.fragment_uicadastre_step_photo);
      sKeys.put("layout/fragment_uicadastre_viewer_with_steps_0", R.layout.fragment_uicadastre_viewer_with_steps);
      // The camera screen and the three grid layouts below each contribute a portrait key and a
      // landscape key, eight entries in all for these four layouts.
      sKeys.put("layout/fragment_uicameras_0", R.layout.fragment_uicameras);
      sKeys.put("layout-land/fragment_uicameras_0", R.layout.fragment_uicameras);
      sKeys.put("layout-land/fragment_uicameras_layout_1x1_0", R.layout.fragment_uicameras_layout_1x1);
      sKeys.put("layout/fragment_uicameras_layout_1x1_0", R.layout.fragment_uicameras_layout_1x1);
      sKeys.put("layout-land/fragment_uicameras_layout_2x2_0", R.layout.fragment_uicameras_layout_2x2);
      sKeys.put("layout/fragment_uicameras_layout_2x2_0", R.layout.fragment_uicameras_layout_2x2);
      sKeys.put("layout/fragment_uicameras_layout_3x3_0", R.layout.fragment_uicameras_layout_3x3);
      sKeys.put("layout-land/fragment_uicameras_layout_3x3_0", R.layout.fragment_uicameras_layout_3x3);
      sKeys.put("layout/fragment_uichange_password_base_0", R.layout.fragment_uichange_password_base);
      sKeys.put("layout/fragment_uichange_password_changed_0", R.layout.fragment_uichange_password_changed);
      sKeys.put("layout/fragment_uichange_password_current_0", R.layout.fragment_uichange_password_current);
      sKeys.put("layout/fragment_uichange_password_new_0", R.layout.fragment_uichange_password_new);
      sKeys.put("layout/fragment_uidigital_keys_0", R.layout.fragment_uidigital_keys);
      sKeys.put("layout/fragment_uidweller_editor_step_main_0", R.layout.fragment_uidweller_editor_step_main);
      sKeys.put("layout/fragment_uidweller_viewer_step_main_0", R.layout.fragment_uidweller_viewer_step_main);
      sKeys.put("layout/fragment_uidwellers_0", R.layout.fragment_uidwellers);
      sKeys.put("layout/fragment_uievent_countdown_dialog_0", R.layout.fragment_uievent_countdown_dialog);
      sKeys.put("layout/fragment_uievent_organization_0", R.layout.fragment_uievent_organization);
      sKeys.put("layout/fragment_uievents_0", R.layout.fragment_uievents);
      sKeys.put("layout/fragment_uigallery_image_0", R.layout.fragment_uigallery_image);
      sKeys.put("layout/fragment_uiguest_editor_step_main_0", R.layout.fragment_uiguest_editor_step_main);
      sKeys.put("layout/fragment_uiguest_viewer_step_main_0", R.layout.fragment_uiguest_viewer_step_main);
      sKeys.put("layout/fragment_uiguests_0", R.layout.fragment_uiguests);
      sKeys.put("layout/fragment_uihome_0", R.layout.fragment_uihome);
      sKeys.put("layout/fragment_uilogin_0", R.layout.fragment_uilogin);
      sKeys.put("layout/fragment_uimain_data_editor_step_main_0", R.layout.fragment_uimain_data_editor_step_main);
      sKeys.put("layout/fragment_uimain_data_viewer_step_main_0", R.layout.fragment_uimain_data_viewer_step_main);
      sKeys.put("layout/fragment_uimessage_arm_disarm_0", R.layout.fragment_uimessage_arm_disarm);
      sKeys.put("layout/fragment_uimessage_base_0", R.layout.fragment_uimessage_base);
      sKeys.put("layout/fragment_uimessage_editor_0", R.layout.fragment_uimessage_editor);
      sKeys.put("layout/fragment_uimessage_event_0", R.layout.fragment_uimessage_event);
      sKeys.put("layout/fragment_uimessage_filter_0", R.layout.fragment_uimessage_filter);
      sKeys.put("layout/fragment_uimessage_photos_0", R.layout.fragment_uimessage_photos);
      sKeys.put("layout/fragment_uimessage_service_order_authorization_0", R.layout.fragment_uimessage_service_order_authorization);
      sKeys.put("layout/fragment_uimessage_survey_0", R.layout.fragment_uimessage_survey);
      sKeys.put("layout/fragment_uimessage_test_mode_0", R.layout.fragment_uimessage_test_mode);
      sKeys.put("layout/fragment_uimessage_text_0", R.layout.fragment_uimessage_text);
      sKeys.put("layout/fragment_uimessage_user_message_0", R.layout.fragment_uimessage_user_message);
      sKeys.put("layout/fragment_uimessages_0", R.layout.fragment_uimessages);
      sKeys.put("layout/fragment_uimigration_0", R.layout.fragment_uimigration);
      sKeys.put("layout/fragment_uimy_profile_0", R.layout.fragment_uimy_profile);
      sKeys.put("layout/fragment_uiparties_0", R.layout.fragment_uiparties);
      sKeys.put("layout/fragment_uiparty_editor_step_main_0", R.layout.fragment_uiparty_editor_step_main);
      sKeys.put("layout/fragment_uiparty_viewer_step_main_0", R.layout.fragment_uiparty_viewer_step_main);
      sKeys.put("layout/fragment_uiqrcode_0", R.layout.fragment_uiqrcode);
      sKeys.put("layout/fragment_uiqrcode_current_0", R.layout.fragment_uiqrcode_current);
      sKeys.put("layout/fragment_uiqrcode_expanded_0", R.layout.fragment_uiqrcode_expanded);
      sKeys.put("layout/fragment_uiqrcode_history_0", R.layout.fragment_uiqrcode_history);
      sKeys.put("layout/fragment_uiqrcode_settings_0", R.layout.fragment_uiqrcode_settings);
      sKeys.put("layout/fragment_uirealty_0", R.layout.fragment_uirealty);
      sKeys.put("layout/fragment_uiservice_order_approval_0", R.layout.fragment_uiservice_order_approval);
      sKeys.put("layout/fragment_uiservice_order_base_0", R.layout.fragment_uiservice_order_base);
      sKeys.put("layout/fragment_uiservice_order_camera_0", R.layout.fragment_uiservice_order_camera);
      sKeys.put("layout/fragment_uiservice_order_customer_0", R.layout.fragment_uiservice_order_customer);
      sKeys.put("layout/fragment_uiservice_order_details_0", R.layout.fragment_uiservice_order_details);
      sKeys.put("layout/fragment_uiservice_order_execution_0", R.layout.fragment_uiservice_order_execution);
      sKeys.put("layout/fragment_uiservice_order_execution_editor_0", R.layout.fragment_uiservice_order_execution_editor);
      sKeys.put("layout/fragment_uiservice_order_main_0", R.layout.fragment_uiservice_order_main);
      // The photo base layout's landscape and default tags both resolve to
      // R.layout.fragment_uiservice_order_photo_base.
      sKeys.put("layout-land/fragment_uiservice_order_photo_base_0", R.layout.fragment_uiservice_order_photo_base);
      sKeys.put("layout/fragment_uiservice_order_photo_base_0", R.layout.fragment_uiservice_order_photo_base);
      sKeys.put("layout/fragment_uiservice_order_photo_editor_0", R.layout.fragment_uiservice_order_photo_editor);
      sKeys.put("layout/fragment_uiservice_order_photo_gallery_0", R.layout.fragment_uiservice_order_photo_gallery);
      // The photo main layout is the last in this map with two keys; every entry after it is a
      // single portrait tag.
      sKeys.put("layout/fragment_uiservice_order_photo_main_0", R.layout.fragment_uiservice_order_photo_main);
      sKeys.put("layout-land/fragment_uiservice_order_photo_main_0", R.layout.fragment_uiservice_order_photo_main);
      sKeys.put("layout/fragment_uiservice_order_photo_viewer_0", R.layout.fragment_uiservice_order_photo_viewer);
      sKeys.put("layout/fragment_uiservice_order_photo_wait_0", R.layout.fragment_uiservice_order_photo_wait);
      sKeys.put("layout/fragment_uiservice_order_problem_0", R.layout.fragment_uiservice_order_problem);
      sKeys.put("layout/fragment_uiservice_order_signature_0", R.layout.fragment_uiservice_order_signature);
      sKeys.put("layout/fragment_uiservice_order_signature_editor_0", R.layout.fragment_uiservice_order_signature_editor);
      sKeys.put("layout/fragment_uiservice_order_signature_select_0", R.layout.fragment_uiservice_order_signature_select);
      sKeys.put("layout/fragment_uiservice_order_tests_0", R.layout.fragment_uiservice_order_tests);
      sKeys.put("layout/fragment_uiservice_order_view_0", R.layout.fragment_uiservice_order_view);
      sKeys.put("layout/fragment_uiservice_orders_0", R.layout.fragment_uiservice_orders);
      sKeys.put("layout/fragment_uiservice_orders_filter_0", R.layout.fragment_uiservice_orders_filter);
      sKeys.put("layout/fragment_uiservice_provider_editor_step_main_0", R.layout.fragment_uiservice_provider_editor_step_main);
      sKeys.put("layout/fragment_uiservice_provider_viewer_step_main_0", R.layout.fragment_uiservice_provider_viewer_step_main);
      sKeys.put("layout/fragment_uiservice_providers_0", R.layout.fragment_uiservice_providers);
      sKeys.put("layout/fragment_uisettings_0", R.layout.fragment_uisettings);
      sKeys.put("layout/fragment_uisettings_central_picker_color_0", R.layout.fragment_uisettings_central_picker_color);
      sKeys.put("layout/fragment_uisettings_messages_0", R.layout.fragment_uisettings_messages);
      sKeys.put("layout/fragment_uisettings_send_coordinates_0", R.layout.fragment_uisettings_send_coordinates);
      sKeys.put("layout/fragment_uisurvey_camera_0", R.layout.fragment_uisurvey_camera);
      sKeys.put("layout/fragment_uisurvey_conclusion_0", R.layout.fragment_uisurvey_conclusion);
      sKeys.put("layout/fragment_uisurvey_photos_0", R.layout.fragment_uisurvey_photos);
      sKeys.put("layout/fragment_uisurvey_photos_viewer_0", R.layout.fragment_uisurvey_photos_viewer);
      sKeys.put("layout/fragment_uisurveys_0", R.layout.fragment_uisurveys);
      sKeys.put("layout/fragment_uisurveys_viewer_0", R.layout.fragment_uisurveys_viewer);
      sKeys.put("layout/fragment_uiticket_editor_step_main_0", R.layout.fragment_uiticket_editor_step_main);
      sKeys.put("layout/fragment_uiticket_viewer_step_main_0", R.layout.fragment_uiticket_viewer_step_main);
      sKeys.put("layout/fragment_uitickets_0", R.layout.fragment_uitickets);
      sKeys.put("layout/fragment_uivehicle_editor_step_main_0", R.layout.fragment_uivehicle_editor_step_main);
      sKeys.put("layout/fragment_uivehicle_viewer_step_main_0", R.layout.fragment_uivehicle_viewer_step_main);
      sKeys.put("layout/fragment_uivehicles_0", R.layout.fragment_uivehicles);
      sKeys.put("layout/fragment_uivisitor_editor_step_main_0", R.layout.fragment_uivisitor_editor_step_main);
      sKeys.put("layout/fragment_uivisitor_viewer_step_main_0", R.layout.fragment_uivisitor_viewer_step_main);
      sKeys.put("layout/fragment_uivisitors_0", R.layout.fragment_uivisitors);
      sKeys.put("layout/migration_item_0", R.layout.migration_item);
      sKeys.put("layout/service_order_customer_phone_item_0", R.layout.service_order_customer_phone_item);
      sKeys.put("layout/service_order_header_approval_0", R.layout.service_order_header_approval);
      sKeys.put("layout/service_order_item_0", R.layout.service_order_item);
      sKeys.put("layout/service_order_item_approval_0", R.layout.service_order_item_approval);
      sKeys.put("layout/service_order_photo_viewer_item_0", R.layout.service_order_photo_viewer_item);
      sKeys.put("layout/service_order_photo_wait_item_0", R.layout.service_order_photo_wait_item);
      sKeys.put("layout/survey_photo_viewer_item_0", R.layout.survey_photo_viewer_item);
      // top_bar_0 resolves to R.layout.top_bar, the key that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 135, so getLayoutId followed by getDataBinder lands on the top bar case.
      sKeys.put("layout/top_bar_0", R.layout.top_bar);
      sKeys.put("layout/widget_home_activation_card_0", R.layout.widget_home_activation_card);
      sKeys.put("layout/widget_home_activation_page_0", R.layout.widget_home_activation_page);
      sKeys.put("layout/widget_home_cameras_page_0", R.layout.widget_home_cameras_page);
      // From here on, the entries follow the same order as the later puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, which keeps the two tables easy to compare line by line.
      sKeys.put("layout/fragment_photo_square_0", R.layout.fragment_photo_square);
      sKeys.put("layout/fragment_dialog_information_0", R.layout.fragment_dialog_information);
      sKeys.put("layout/fragment_dialog_sharelogs_0", R.layout.fragment_dialog_sharelogs);
      sKeys.put("layout/fragment_dialog_shortcut_explanation_0", R.layout.fragment_dialog_shortcut_explanation);
      sKeys.put("layout/fragment_dialog_notification_permission_explanation_0", R.layout.fragment_dialog_notification_permission_explanation);
      sKeys.put("layout/fragment_uibluetooth_devices_0", R.layout.fragment_uibluetooth_devices);
      sKeys.put("layout/fragment_uibluetooth_devices_editor_0", R.layout.fragment_uibluetooth_devices_editor);
      sKeys.put("layout/fragment_uibluetooth_devices_viewer_0", R.layout.fragment_uibluetooth_devices_viewer);
      sKeys.put("layout/fragment_dialog_event_permission_explanation_0", R.layout.fragment_dialog_event_permission_explanation);
      sKeys.put("layout/fragment_uisettings_activation_widget_0", R.layout.fragment_uisettings_activation_widget);
      sKeys.put("layout/fragment_uisettings_alarm_widget_0", R.layout.fragment_uisettings_alarm_widget);
      sKeys.put("layout/fragment_uisettings_digital_keys_widget_0", R.layout.fragment_uisettings_digital_keys_widget);
      sKeys.put("layout/fragment_uisettings_bluetooth_devices_0", R.layout.fragment_uisettings_bluetooth_devices);
      sKeys.put("layout/bluetooth_device_item_0", R.layout.bluetooth_device_item);
      sKeys.put("layout/activations_widget_configuration_item_0", R.layout.activations_widget_configuration_item);
      sKeys.put("layout/fragment_dialog_progress_animation_0", R.layout.fragment_dialog_progress_animation);
      sKeys.put("layout/fragment_uicamera_replay_dialog_0", R.layout.fragment_uicamera_replay_dialog);
      sKeys.put("layout/customer_disarmed_periods_copy_to_users_item_0", R.layout.customer_disarmed_periods_copy_to_users_item);
      sKeys.put("layout/customer_disarmed_periods_item_0", R.layout.customer_disarmed_periods_item);
      sKeys.put("layout/fragment_dialog_customer_providences_order_organizer_0", R.layout.fragment_dialog_customer_providences_order_organizer);
      sKeys.put("layout/fragment_dialog_selector_0", R.layout.fragment_dialog_selector);
      sKeys.put("layout/fragment_uicustomer_disarmed_periods_0", R.layout.fragment_uicustomer_disarmed_periods);
      sKeys.put("layout/fragment_uicustomer_disarmed_periods_copy_to_users_0", R.layout.fragment_uicustomer_disarmed_periods_copy_to_users);
      sKeys.put("layout/fragment_uicustomer_disarmed_periods_editor_step_main_0", R.layout.fragment_uicustomer_disarmed_periods_editor_step_main);
      sKeys.put("layout/fragment_uicustomer_disarmed_periods_viewer_step_main_0", R.layout.fragment_uicustomer_disarmed_periods_viewer_step_main);
      sKeys.put("layout/fragment_uicustomer_keyword_editor_step_main_0", R.layout.fragment_uicustomer_keyword_editor_step_main);
      sKeys.put("layout/fragment_uicustomer_keyword_viewer_step_main_0", R.layout.fragment_uicustomer_keyword_viewer_step_main);
      sKeys.put("layout/fragment_uicustomer_providence_editor_step_main_0", R.layout.fragment_uicustomer_providence_editor_step_main);
      sKeys.put("layout/fragment_uicustomer_providence_viewer_step_main_0", R.layout.fragment_uicustomer_providence_viewer_step_main);
      sKeys.put("layout/fragment_uicustomer_providences_0", R.layout.fragment_uicustomer_providences);
      sKeys.put("layout/fragment_uicustomer_sector_editor_step_main_0", R.layout.fragment_uicustomer_sector_editor_step_main);
      sKeys.put("layout/fragment_uicustomer_sector_viewer_step_main_0", R.layout.fragment_uicustomer_sector_viewer_step_main);
      sKeys.put("layout/fragment_uicustomer_sectors_0", R.layout.fragment_uicustomer_sectors);
      sKeys.put("layout/fragment_uicustomer_user_editor_step_main_0", R.layout.fragment_uicustomer_user_editor_step_main);
      sKeys.put("layout/fragment_uicustomer_user_viewer_step_main_0", R.layout.fragment_uicustomer_user_viewer_step_main);
      sKeys.put("layout/fragment_uicustomer_users_0", R.layout.fragment_uicustomer_users);
      sKeys.put("layout/fragment_uiprovisioning_editor_0", R.layout.fragment_uiprovisioning_editor);
      sKeys.put("layout/fragment_uiprovisioning_viewer_0", R.layout.fragment_uiprovisioning_viewer);
      sKeys.put("layout/organizer_list_item_0", R.layout.organizer_list_item);
      // The two day-period item tags resolve to their own resource ids, whose local ids are 622
      // and 623.
      sKeys.put("layout/day_period_item_editor_0", R.layout.day_period_item_editor);
      sKeys.put("layout/day_period_item_viewer_0", R.layout.day_period_item_viewer);
      sKeys.put("layout/register_item_0", R.layout.register_item);
      sKeys.put("layout/register_selector_item_0", R.layout.register_selector_item);
      sKeys.put("layout/fragment_dialog_survey_customer_photos_0", R.layout.fragment_dialog_survey_customer_photos);
      sKeys.put("layout/fragment_uiservice_order_photo_square_0", R.layout.fragment_uiservice_order_photo_square);
      sKeys.put("layout/fragment_uiservice_order_visualization_details_0", R.layout.fragment_uiservice_order_visualization_details);
      sKeys.put("layout/fragment_uisurvey_customer_photo_square_0", R.layout.fragment_uisurvey_customer_photo_square);
      sKeys.put("layout/fragment_uisurvey_customer_photos_viewer_0", R.layout.fragment_uisurvey_customer_photos_viewer);
      sKeys.put("layout/service_order_filter_selector_item_0", R.layout.service_order_filter_selector_item);
      sKeys.put("layout/service_order_filter_selector_item_title_0", R.layout.service_order_filter_selector_item_title);
      sKeys.put("layout/service_order_history_item_0", R.layout.service_order_history_item);
      sKeys.put("layout/service_order_tests_event_item_0", R.layout.service_order_tests_event_item);
      sKeys.put("layout/survey_checklist_task_item_0", R.layout.survey_checklist_task_item);
      sKeys.put("layout/survey_customer_photo_viewer_item_0", R.layout.survey_customer_photo_viewer_item);
      sKeys.put("layout/fragment_uipendency_cameras_0", R.layout.fragment_uipendency_cameras);
      sKeys.put("layout/fragment_uisurvey_message_0", R.layout.fragment_uisurvey_message);
      sKeys.put("layout/fragment_uievent_scheduled_arrival_dialog_0", R.layout.fragment_uievent_scheduled_arrival_dialog);
      sKeys.put("layout/fragment_uicameras_pages1x1_0", R.layout.fragment_uicameras_pages1x1);
      sKeys.put("layout/fragment_uicameras_pages2x2_0", R.layout.fragment_uicameras_pages2x2);
      sKeys.put("layout/fragment_uicameras_pages3x3_0", R.layout.fragment_uicameras_pages3x3);
      // The last tag entry pairs with the last put and the last case (local id 630); the three
      // must stay in step when a layout is added or removed.
      sKeys.put("layout/dvr_selector_item_0", R.layout.dvr_selector_item);
    }
  }
}
