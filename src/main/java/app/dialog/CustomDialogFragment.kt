/*
 * Shows a reusable dialog whose title, message, image and up to three buttons come from a
 * DialogType in the arguments, and text set on the fragment before display can override them.
 * createDialog or newInstance packs the type, title and message into the arguments. show adds the
 * type to the shared openDialogs list and refuses a second dialog of that type, and onDismiss or
 * onCancel removes it again. onCreate reads the arguments, and updateViews fills, styles and wires
 * the views, giving each button a DialogClickListener carrying its number. Many listener
 * properties are aliases over the same primary and secondary listener fields.
 */
package app.dialog

import app.util.ViewUtils

import app.databinding.DialogCustomBinding
import app.navigation.DialogClickListener
import app.support.BarcodeRenderer as OfflineCheckInHelper
import app.tenant.TenantConfig
import app.images.loadImage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.gourmetburgerkitchen.app.R

class CustomDialogFragment : BaseBindingDialog<DialogCustomBinding>() {
  /**
   * Bindings come from DialogCustomBindingInflater, which throws if the layout lacks any required
   * view.
   */
  public override val createBinding: (LayoutInflater, ViewGroup?, Boolean) ->
      DialogCustomBinding
    get() = DialogCustomBindingInflater

  /**
   * The tag is the runtime class's simple name, computed once on first read.
   */
  private val dialogTagValue by lazy {
    javaClass.simpleName
  }

  public override val dialogTag: String
    get() = dialogTagValue

  /**
   * Reports offlineMode: false until updateViews runs, then the type's own flag, forced true when
   * the offline barcode is shown.
   */
  public override val isOffline: Boolean
    get() = offlineMode

  /**
   * Set in onCreate from the arguments; onCancel, onDismiss and updateViews read it, so onCreate
   * must have run before they do.
   */
  lateinit var dialogType: DialogType

  /**
   * Both must be assigned before updateViews: configDataManager is always read there,
   * offlineCheckInHelper only when the barcode is drawn.
   */
  public lateinit var offlineCheckInHelper: OfflineCheckInHelper

  public lateinit var configDataManager: TenantConfig

  private var offlineMode: Boolean = false

  private var imageUrl: String? = null

  private var titleText: CharSequence? = null

  private var messageText: CharSequence? = null

  /**
   * Text set here before the views are built wins over the type's own button string in
   * updateViews.
   */
  @JvmField var primaryButtonText: String? = null

  @JvmField var secondaryButtonText: String? = null

  /**
   * When true, updateViews leaves the second button hidden; null or false lets it take
   * secondaryButtonText or the type's string.
   */
  @JvmField var secondaryEnabled: Boolean? = null

  /**
   * Invoked from onDismiss (onCancelAction from onCancel) inside the openDialogs lock, before the
   * type is removed from the list.
   */
  public var onDismissAction: Function0<Unit>? = null

  public var onCancelAction: Function0<Unit>? = null

  @JvmField public var primaryClickListener: View.OnClickListener? = null

  /** The primary button's action as a function (wraps [primaryClickListener]). */
  public var clickListener: (() -> Unit)?
    get() = primaryClickListener?.let { listener -> { listener.onClick(null) } }
    set(value) {
      // Each read of the getter builds a new lambda calling onClick with a null view, and the
      // setter wraps the function likewise, so the value read back is not the object that was set.
      primaryClickListener = value?.let { action -> View.OnClickListener { action() } }
    }

  @JvmField public var secondaryClickListener: View.OnClickListener? = null

  /** The confirm (primary) button's listener. */
  public var onConfirm: View.OnClickListener?
    get() = primaryClickListener
    set(value) { primaryClickListener = value }

  /** The primary button's action (the product screens' name for it). */
  public var listener: View.OnClickListener?
    get() = primaryClickListener
    set(value) { primaryClickListener = value }

  /** The primary button's listener, under the name the top-up dialogs give it. */
  public var positiveListener: View.OnClickListener?
    get() = primaryClickListener
    set(value) { primaryClickListener = value }

  /** The cancel (secondary) button's listener. */
  public var onCancel: View.OnClickListener?
    get() = secondaryClickListener
    set(value) { secondaryClickListener = value }

  /** Called (with no view) when the dialog is dismissed. */
  public var dismissListener: View.OnClickListener? = null
    set(value) {
      // Keeps onDismissAction in step: a new listener replaces any earlier onDismissAction with a
      // call passing a null view, and null clears it.
      field = value
      onDismissAction = value?.let { listener -> { listener.onClick(null) } }
    }

  /** The payment dialog's top-up amount, shown on its confirm (primary) button. */
  public var amountText: String?
    get() = primaryButtonText
    set(value) { primaryButtonText = value }

  /** The payment dialog's other top-up amount, shown on its cancel (secondary) button. */
  public var limitText: String?
    get() = secondaryButtonText
    set(value) { secondaryButtonText = value }

  @JvmField public var tertiaryClickListener: View.OnClickListener? = null

  /**
   * Cancellation runs onCancelAction instead of onDismissAction, then frees the type's slot so a
   * dialog of the same type can be shown again.
   */
  public override fun onCancel(dialog: DialogInterface) {
    synchronized(openDialogs) {
        onCancelAction?.invoke()
        openDialogs.remove(dialogType)
        super.onDismiss(dialog)
      }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The !! throws when the arguments hold no DialogType, so the fragment has to be built through
    // createDialog, newInstance or arguments with the same keys.
    dialogType = (requireArguments().getSerializable("dialogType") as? DialogType)!!
    // Missing keys give null, which updateViews reads as "use the type's default" for title and
    // message and as "no image" for the URL.
    imageUrl = requireArguments().getString("dialogImageUrl", null)
    titleText = requireArguments().getCharSequence("dialogTitle", null)
    messageText = requireArguments().getCharSequence("dialogText", null)
  }

  /**
   * Locking openDialogs keeps the removal from interleaving with another dialog's check in show.
   */
  public override fun onDismiss(dialog: DialogInterface) {
    synchronized(openDialogs) {
        onDismissAction?.invoke()
        openDialogs.remove(dialogType)
        super.onDismiss(dialog)
      }
  }

  public override fun updateViews() {
    // Reset from the type each time the views are filled; the barcode branch below may then force
    // it true.
    offlineMode = dialogType.isOffline
    // Only null falls back to the type's string; any other text set explicitly is kept, and the
    // title view is hidden below if it ends up with no text.
    if (titleText == null)
        binding.dialogTitle.text = getString(dialogType.titleRes)
    else
        binding.dialogTitle.text = titleText
    ViewUtils.setVisible(binding.dialogTitle, !binding.dialogTitle.text.isNullOrEmpty())
    if (messageText == null)
        binding.description.text = getString(dialogType.messageRes)
    else
        binding.description.text = messageText
    // Copied to a local so the null check holds for the call; a null or blank URL leaves the image
    // view as laid out.
    val url = imageUrl
    if (!url.isNullOrBlank()) {
      binding.titleImage.loadImage(url)
    }
    // All three buttons start hidden and are shown only when text is found for them; e.g. a type
    // with primaryRes set and no primaryButtonText shows button one with that string.
    ViewUtils.setVisible(binding.buttonOne, false)
    ViewUtils.setVisible(binding.buttonTwo, false)
    ViewUtils.setVisible(binding.buttonThree, false)
    if (primaryButtonText != null)
        setPrimaryButtonText(primaryButtonText)
    else if (dialogType.primaryRes != R.string.empty)
        setPrimaryButtonText(getString(dialogType.primaryRes))
    if (secondaryEnabled != true) {
      if (secondaryButtonText != null)
          setSecondaryButtonText(secondaryButtonText)
      else if (dialogType.secondaryRes != R.string.empty)
          setSecondaryButtonText(getString(dialogType.secondaryRes))
    }
    // The third button takes its text only from the type; unless tertiaryRes is R.string.empty it
    // is shown with that string.
    if (true) {
      if (dialogType.tertiaryRes != R.string.empty) {
        val point = getString(dialogType.tertiaryRes)
        ViewUtils.setVisible(binding.buttonThree, point != null)
        binding.buttonThree.text = point
      }
    }
    // The second and third buttons share the secondary style; the first gets the main button
    // style.
    with(presenter) {
      styleHeading(binding.dialogTitle)
      styleTitle(binding.description)
      styleButton(binding.buttonOne)
      styleSecondaryButton(binding.buttonTwo)
      styleSecondaryButton(binding.buttonThree)
    }

    // The barcode panel shows only when offline check-in is enabled, messageText equals one of the
    // two connectivity strings and the type is NO_SERVER_CONNECTION or NO_NETWORK; every other
    // case hides it. The match uses messageText, so a dialog that relies on its type's default
    // message never shows the barcode.
    if (configDataManager.isOfflineCheckinEnabled()) {
      if ((messageText == getString(R.string.dialog_no_network_text) || messageText ==
          getString(R.string.dialog_no_server_connection_text))) {
        val click = dialogType == DialogType.NO_SERVER_CONNECTION ||
            dialogType == DialogType.NO_NETWORK
        if (click) {
          // Marks the dialog offline, so isOffline reports true once the barcode is shown.
          offlineMode = true
          ViewUtils.setVisible(binding.incUserBarcode.root, true)
          val element = binding.incUserBarcode.image as ImageView
          with(element) {
            setImageBitmap(offlineCheckInHelper.createBarcodeBitmap())
          }
        }
        else {
          ViewUtils.setVisible(binding.incUserBarcode.root, false)
        }
      }
      else {
        ViewUtils.setVisible(binding.incUserBarcode.root, false)
      }
    }
    else {
      ViewUtils.setVisible(binding.incUserBarcode.root, false)
    }
    // Buttons get DialogClickListener numbers 1 to 3 in order; each updateViews call attaches new
    // listeners.
    binding.buttonOne.setOnClickListener(DialogClickListener(this, 1))
    binding.buttonTwo.setOnClickListener(DialogClickListener(this, 2))
    binding.buttonThree.setOnClickListener(DialogClickListener(this, 3))
  }

  /**
   * Reads the type straight from the arguments, since onCreate has not run yet. If the type is
   * already in openDialogs the call does nothing, so two dialogs of the same type never show
   * together, and arguments without a type show nothing.
   */
  public override fun show(manager: FragmentManager, tag: String?) {
    synchronized(openDialogs) {
        val type = requireArguments().getSerializable("dialogType") as? DialogType
        if (type != null) {
          if (!openDialogs.contains(type)) {
            openDialogs.add(type)
            super.show(manager, tag)
          }
          return
        }
      }
  }

  /**
   * Null hides button one and clears its text; any non-null text shows it.
   */
  public fun setPrimaryButtonText(text: String?) {
    ViewUtils.setVisible(binding.buttonOne, text != null)
    binding.buttonOne.text = text
  }

  public fun setSecondaryButtonText(text: String?) {
    ViewUtils.setVisible(binding.buttonTwo, text != null)
    binding.buttonTwo.text = text
  }

  companion object {
    /**
     * Shared by all instances, this list holds each DialogType currently shown; show, onDismiss
     * and onCancel synchronize on it.
     */
    @JvmField
    public val openDialogs: ArrayList<DialogType> = ArrayList()

    /** A dialog of the given type; a null title or message takes the type's own text. */
    @JvmStatic
    fun createDialog(type: DialogType, title: CharSequence? = null, message: CharSequence? = null): CustomDialogFragment =
        CustomDialogFragment().apply {
          // A null title or message is stored as a null entry, which onCreate reads back as null.
          arguments = Bundle().apply {
            putSerializable("dialogType", type)
            putCharSequence("dialogTitle", title)
            putCharSequence("dialogText", message)
          }
        }

    /**
     * Same as createDialog, with title and message passed explicitly.
     */
    @JvmStatic
    fun newInstance(type: DialogType, title: CharSequence?, message: CharSequence?): CustomDialogFragment =
        createDialog(type, title, message)
  }
}
