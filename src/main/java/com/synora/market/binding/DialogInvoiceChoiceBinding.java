/*
 * Typed holder for the invoice choice dialog's views, exposing each one as a public final field so
 * callers skip view lookups. Instances come from the static inflate overloads, which inflate
 * R.layout.dialog_invoice_choice, or from bind, which wraps a view that already holds that layout.
 * Both paths delegate to ViewDataBinding and return a concrete subclass that fills the fields
 * through the protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;

/**
 * Abstract, so only a subclass that has mapped the layout's views can construct it and fill the
 * fields.
 */
public abstract class DialogInvoiceChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ImageView ivTagXfd;

  @NonNull
  public final LinearLayout llDutyParagraphContainer;

  @NonNull
  public final LinearLayout llInvoiceContentContainer;

  @NonNull
  public final LinearLayout llInvoiceHeaderContainer;

  @NonNull
  public final SwitchButton switchChoiceInvoice;

  @NonNull
  public final TextView tvDutyParagraph;

  @NonNull
  public final TextView tvElectronicInvoice;

  @NonNull
  public final TextView tvEnterpriseInvoice;

  @NonNull
  public final TextView tvIndividualInvoice;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvIsDetailed;

  @NonNull
  public final TextView tvPaperInvoice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmitInvoiceApply;

  /**
   * DialogInvoiceChoiceBindingImpl fills this from slot 0, so it is the layout's root view rather
   * than a child.
   */
  @NonNull
  public final XFDEmptyLayout viewEmpty;

  /**
   * Each field is set once here and never reassigned; _localFieldCount goes to ViewDataBinding,
   * which sizes its observed-field table from it.
   */
  protected DialogInvoiceChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreLogo, ImageView ivTagXfd, LinearLayout llDutyParagraphContainer,
      LinearLayout llInvoiceContentContainer, LinearLayout llInvoiceHeaderContainer,
      SwitchButton switchChoiceInvoice, TextView tvDutyParagraph, TextView tvElectronicInvoice,
      TextView tvEnterpriseInvoice, TextView tvIndividualInvoice, TextView tvInvoiceHeader,
      TextView tvIsDetailed, TextView tvPaperInvoice, TextView tvStoreName,
      TextView tvSubmitInvoiceApply, XFDEmptyLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreLogo = ivStoreLogo;
    this.ivTagXfd = ivTagXfd;
    this.llDutyParagraphContainer = llDutyParagraphContainer;
    this.llInvoiceContentContainer = llInvoiceContentContainer;
    this.llInvoiceHeaderContainer = llInvoiceHeaderContainer;
    this.switchChoiceInvoice = switchChoiceInvoice;
    this.tvDutyParagraph = tvDutyParagraph;
    this.tvElectronicInvoice = tvElectronicInvoice;
    this.tvEnterpriseInvoice = tvEnterpriseInvoice;
    this.tvIndividualInvoice = tvIndividualInvoice;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvIsDetailed = tvIsDetailed;
    this.tvPaperInvoice = tvPaperInvoice;
    this.tvStoreName = tvStoreName;
    this.tvSubmitInvoiceApply = tvSubmitInvoiceApply;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Uses the default component; with attachToRoot false, a non-null root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DialogInvoiceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<DialogInvoiceChoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice_choice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogInvoiceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceChoiceBinding>inflateInternal(inflater, R.layout.dialog_invoice_choice, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of a dialog_invoice_choice layout for
   * the result to be this type.
   */
  public static DialogInvoiceChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding.
    return (DialogInvoiceChoiceBinding)bind(component, view, R.layout.dialog_invoice_choice);
  }
}
