/*
 * Looks up LivingAuthActivity's title, four capture-flow buttons, masked surface and photo preview
 * under a root view and stores them on the activity. The four buttons and rl_back each get a
 * debounced listener. Those five views are also kept in this object, so unbind, which may be
 * called once, can detach their listeners after nulling the activity's fields.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;
import com.velrovo.resident.view.MaskSurfaceView;

/**
 * Binds LivingAuthActivity's views; the clickable ones go to onViewClicked. The literal id in the
 * activity's @OnClick names no view of the layout and is not bound.
 */
public class LivingAuthActivity_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind; unbind treats null as already unbound.
	 */
	private LivingAuthActivity target;

	/**
	 * Kept only for unbind; rlBackView has no matching field on the activity.
	 */
	private View rlBackView;
	private View btnCaptureView;
	private View btnRecaptureView;
	private View btnOkView;
	private View btnCancelView;

	/**
	 * Searches the decor view, so the activity's content view must be set first.
	 */
	@UiThread
	public LivingAuthActivity_ViewBinding(LivingAuthActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LivingAuthActivity_ViewBinding(final LivingAuthActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		// Each button is looked up once as a View, cast to TextView for the activity's field, and
		// kept for its listener; a widget of another type in the layout fails the cast, and the
		// description string appears in the message.
		View view = Utils.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onViewClicked'");
		target.btnCapture = Utils.castView(view, R.id.btn_capture, "field 'btnCapture'", TextView.class);
		btnCaptureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_recapture, "field 'btnRecapture' and method 'onViewClicked'");
		target.btnRecapture = Utils.castView(view, R.id.btn_recapture, "field 'btnRecapture'", TextView.class);
		btnRecaptureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
		target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
		btnOkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
		target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
		btnCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The view at surface_view must be a MaskSurfaceView, or the typed lookup throws.
		target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", MaskSurfaceView.class);
		target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
		rlBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LivingAuthActivity target = this.target;
		// A second unbind reaches this line with target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.btnCapture = null;
		target.btnRecapture = null;
		target.btnOk = null;
		target.btnCancel = null;
		target.surfaceView = null;
		target.ivPhoto = null;

		// Once their listeners are removed, the five clickable views no longer reach the activity
		// through their DebouncingOnClickListeners.
		btnCaptureView.setOnClickListener(null);
		btnCaptureView = null;
		btnRecaptureView.setOnClickListener(null);
		btnRecaptureView = null;
		btnOkView.setOnClickListener(null);
		btnOkView = null;
		btnCancelView.setOnClickListener(null);
		btnCancelView = null;
		rlBackView.setOnClickListener(null);
		rlBackView = null;
	}
}
