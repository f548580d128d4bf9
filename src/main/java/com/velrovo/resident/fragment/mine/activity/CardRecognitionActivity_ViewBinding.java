/*
 * Binds a CardRecognitionActivity to its layout. The title, status text and two image views are
 * copied into the activity's fields, and the back, recognize and both ID-card-side views each get
 * a debounced listener that forwards the click to onViewClicked. Those four clicked views are held
 * here so unbind can strip their listeners. After that, the activity's fields are nulled and any
 * further unbind call throws.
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

public class CardRecognitionActivity_ViewBinding implements Unbinder {

	/**
	 * Nulled by unbind; a null value means the bindings are already released.
	 */
	private CardRecognitionActivity target;

	private View rlBackView;
	private View tvRecognizeView;
	private View llIdcardFrontView;
	private View llIdcardOppoView;

	@UiThread
	public CardRecognitionActivity_ViewBinding(CardRecognitionActivity target) {
		// Searches from the window's decor view, so any id in the activity's content can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CardRecognitionActivity_ViewBinding(final CardRecognitionActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'infoTextView'", TextView.class);
		target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
		target.ivOppo = Utils.findRequiredViewAsType(source, R.id.iv_oppo, "field 'ivOppo'", ImageView.class);
		// A missing id throws with this description; this view has no activity field, only a click
		// handler.
		View view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
		rlBackView = view;
		// The debouncing listener ignores a repeat click that arrives before the previous one is
		// handled, so one double tap yields one onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_recognize, "method 'onViewClicked'");
		tvRecognizeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_idcard_front, "method 'onViewClicked'");
		llIdcardFrontView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_idcard_oppo, "method 'onViewClicked'");
		llIdcardOppoView = view;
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
		CardRecognitionActivity target = this.target;
		// Guards against a second unbind, since the view fields below are already null after the
		// first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.infoTextView = null;
		target.ivFront = null;
		target.ivOppo = null;

		// Detaching each listener drops the view's reference back to the activity through the
		// anonymous listener.
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		tvRecognizeView.setOnClickListener(null);
		tvRecognizeView = null;
		llIdcardFrontView.setOnClickListener(null);
		llIdcardFrontView = null;
		llIdcardOppoView.setOnClickListener(null);
		llIdcardOppoView = null;
	}
}
