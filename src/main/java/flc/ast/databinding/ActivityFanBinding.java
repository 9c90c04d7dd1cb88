package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the fan remote screen: direct references to the views of its layout, set once in the
 * constructor.
 */
public abstract class ActivityFanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  public ActivityFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout a,
      ImageView b,
      ImageView c,
      TextView d,
      ImageView e,
      ImageView f,
      ImageView g,
      TextView h,
      ImageView i,
      ImageView j,
      ImageView k,
      TextView l,
      TextView m,
      TextView n,
      TextView o,
      TextView p,
      TextView q) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }
}
