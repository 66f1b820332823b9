/*
 * Gives typed access to the views of the activity_add_or_edit_invoice_header layout as seventeen
 * final fields. There are six EditTexts, five LinearLayouts, a SwitchButton, three TextViews, an
 * XFDEmptyLayout and an XFDTitleBar. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Each bind overload ends in the protected bind, which wraps a view already
 * inflated. Overloads that omit the component fill in DataBindingUtil.getDefaultComponent(), so
 * the deprecated overloads carry out the real work. The abstract class never looks views up
 * itself; a subclass passes them through the protected constructor.
 */
package com.synora.market.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.synora.market.R;
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout;
import com.synora.xinfadicommonlibrary.weiget.title.XFDTitleBar;

public abstract class ActivityAddOrEditInvoiceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBusinessAddress;

  @NonNull
  public final EditText etBusinessPhoto;

  @NonNull
  public final EditText etDepositBank;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBusinessAddress;

  @NonNull
  public final LinearLayout llBusinessPhoto;

  @NonNull
  public final LinearLayout llDepositBank;

  @NonNull
  public final LinearLayout llDutyParagraph;

  @NonNull
  public final SwitchButton switchDefault;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvIndividualType;

  @NonNull
  public final TextView tvSaveInvoice;

  @NonNull
  public final XFDEmptyLayout viewEmpty;

  @NonNull
  public final XFDTitleBar viewTitleBar;

  /**
   * The six EditTexts, the five LinearLayouts and the three TextViews each share a type, so the
   * compiler cannot catch a swapped argument. Each parameter must be the view for the field of the
   * same name, in this alphabetical order, as the assignments below show.
   */
  protected ActivityAddOrEditInvoiceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBankAccount, EditText etBusinessAddress,
      EditText etBusinessPhoto, EditText etDepositBank, EditText etDutyParagraph,
      EditText etInvoiceHeader, LinearLayout llBankAccount, LinearLayout llBusinessAddress,
      LinearLayout llBusinessPhoto, LinearLayout llDepositBank, LinearLayout llDutyParagraph,
      SwitchButton switchDefault, TextView tvEnterpriseType, TextView tvIndividualType,
      TextView tvSaveInvoice, XFDEmptyLayout viewEmpty, XFDTitleBar viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccount = etBankAccount;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessPhoto = etBusinessPhoto;
    this.etDepositBank = etDepositBank;
    this.etDutyParagraph = etDutyParagraph;
    this.etInvoiceHeader = etInvoiceHeader;
    this.llBankAccount = llBankAccount;
    this.llBusinessAddress = llBusinessAddress;
    this.llBusinessPhoto = llBusinessPhoto;
    this.llDepositBank = llDepositBank;
    this.llDutyParagraph = llDutyParagraph;
    this.switchDefault = switchDefault;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvIndividualType = tvIndividualType;
    this.tvSaveInvoice = tvSaveInvoice;
    this.viewEmpty = viewEmpty;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static ActivityAddOrEditInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrEditInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrEditInvoiceHeaderBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_invoice_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ActivityAddOrEditInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrEditInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrEditInvoiceHeaderBinding>inflateInternal(inflater, R.layout.activity_add_or_edit_invoice_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAddOrEditInvoiceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to the protected bind with this layout id; the cast assumes the view was inflated from
   * activity_add_or_edit_invoice_header.
   */
  @Deprecated
  public static ActivityAddOrEditInvoiceHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddOrEditInvoiceHeaderBinding)bind(component, view, R.layout.activity_add_or_edit_invoice_header);
  }
}
