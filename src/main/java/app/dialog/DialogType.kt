package app.dialog

import com.gourmetburgerkitchen.app.R

/**
 * The kinds of the app's standard dialog. Each gives the texts CustomDialogFragment falls back to
 * when it is shown without its own (R.string.empty: no text, no button), and whether it offers
 * the offline check-in barcode.
 */
enum class DialogType(
    val titleRes: Int,
    val messageRes: Int,
    val primaryRes: Int,
    val secondaryRes: Int,
    val tertiaryRes: Int,
    val isOffline: Boolean
) {
    ACTIVATION_CODE_EMPTY(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    ADD_PAYMENT_METHOD(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    ALERT(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    AUTO_TOP_UP_CONFIRM(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    AUTO_TOP_UP_SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    CHECK_IN(R.string.permission_detail_location, R.string.permission_detail_location_body, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    CHOICE(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    CONFIRM(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    CONFIRMATION(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    DEFAULT(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    ERROR(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    FORGOT_PASSWORD_HELP(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    GENERIC(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    GIFT_CARD_BALANCE(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    INFO(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    MESSAGE(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    NOTICE(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    NOTIFICATION(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    NO_NETWORK(R.string.empty, R.string.dialog_no_network_text, R.string.button_ok, R.string.empty, R.string.empty, true),
    NO_SERVER_CONNECTION(R.string.empty, R.string.dialog_no_server_connection_text, R.string.button_ok, R.string.empty, R.string.empty, true),
    ORDERING_RESTRICTED(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    ORDERING_UNAVAILABLE(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    ORDER_CONFIRMATION(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    ORDER_PLACED(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    OTT_CARD_SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    OTT_CONFIRM(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    OTT_GPAY_SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    OVERPAYMENT_ERROR(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PASSWORD_HELP(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PAYMENT(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PAYMENT_FAILED(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PAYMENT_SUCCESSFUL(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PENDING_CREDENTIAL(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    PHOTO_PROMPT(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    PREORDER_AHEAD_CONFIRM(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    PREORDER_CARD_SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PREORDER_CONFIRM(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    PREORDER_CONFIRMATION(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    PREORDER_GPAY_SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PREORDER_NOTICE(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PREORDER_WARNING(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    PREP_TIME_CONFIRMATION(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    PROMPT(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    RETRY(R.string.empty, R.string.empty, R.string.button_retry, R.string.button_cancel, R.string.empty, false),
    SIGN_IN(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    STARTUP(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    SUPPORT(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    TOP_UP_NOW(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    USER_HAS_TAB(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    USER_UPDATE_ERROR(R.string.error_abstract_title, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    USER_UPDATE_SUCCESS(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    VOUCHER_REDEEMED(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    WITH_ACTIONS(R.string.empty, R.string.empty, R.string.button_ok, R.string.button_cancel, R.string.empty, false),
    orderTypeNotice(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false),
    secondaryOrderTypeNotice(R.string.empty, R.string.empty, R.string.button_ok, R.string.empty, R.string.empty, false);
}
