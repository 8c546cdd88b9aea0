/*
 * Lets the fragment base class inflate FragmentAddSecondaryCredentialBinding through a
 * three-argument function object. The reference metadata names the generated
 * inflate(LayoutInflater, ViewGroup, boolean) method it forwards to.
 */
package app.activation2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.tenantname.databinding.FragmentAddSecondaryCredentialBinding
import app.reflect.FunctionReferenceImpl

object AddSecondaryCredentialBindingInflater : FunctionReferenceImpl(
    3,
    FragmentAddSecondaryCredentialBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentAddSecondaryCredentialBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAddSecondaryCredentialBinding> {
    /**
     * attachToParent is passed through unchanged, as the generated inflate method expects.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentAddSecondaryCredentialBinding =
        FragmentAddSecondaryCredentialBinding.inflate(inflater, container, attachToParent)
}
