/*
 * Connects a CardInfoActivity to its layout. The constructor looks up each required view under the
 * given root and stores the title, code, date, address, authority and image views in the
 * activity's fields. It also attaches a debounced click listener to five views, and every one of
 * them calls the activity's onViewClicked with the clicked view. Those five clicked views are kept
 * here so that unbind can later remove their listeners; unbind also nulls the activity's view
 * fields and may run only once.
 */
package com.velrovo.resident.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrovo.resident.R;

public class CardInfoActivity_ViewBinding implements Unbinder {

	/**
	 * Cleared by unbind; a null value marks the bindings as already released.
	 */
	private CardInfoActivity target;

	/**
	 * Views kept only so unbind can detach the click listeners attached in the constructor.
	 */
	private View tvValidStartView;
	private View tvValidEndView;
	private View rlBackView;
	private View tvRecognizeView;
	private View ivOcrRedoView;

	@UiThread
	public CardInfoActivity_ViewBinding(CardInfoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
		// The start and end date views are both stored and clickable, so each is fetched once as a
		// plain view, cast for the field, then given a listener; the description text appears in
		// the exception if the id is absent.
		View view = Utils.findRequiredView(source, R.id.tv_valid_start, "field 'tvValidStart' and method 'onViewClicked'");
		target.tvValidStart = Utils.castView(view, R.id.tv_valid_start, "field 'tvValidStart'", TextView.class);
		tvValidStartView = view;
		// ButterKnife's debouncing listener drops a second click that arrives before the first has
		// been handled, so a quick double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_valid_end, "field 'tvValidEnd' and method 'onViewClicked'");
		target.tvValidEnd = Utils.castView(view, R.id.tv_valid_end, "field 'tvValidEnd'", TextView.class);
		tvValidEndView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
		target.tvCertifyingAuthority = Utils.findRequiredViewAsType(source, R.id.tv_certifying_authority, "field 'tvCertifyingAuthority'", EditText.class);
		target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
		target.ivOppo = Utils.findRequiredViewAsType(source, R.id.iv_oppo, "field 'ivOppo'", ImageView.class);
		// The back, recognize and redo views have no field in the activity; only their listeners
		// are needed.
		view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
		rlBackView = view;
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
		view = Utils.findRequiredView(source, R.id.iv_ocr_redo, "method 'onViewClicked'");
		ivOcrRedoView = view;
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
		CardInfoActivity target = this.target;
		// A second call fails here instead of dereferencing listener views that were already
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvCode = null;
		target.tvValidStart = null;
		target.tvValidEnd = null;
		target.tvAddress = null;
		target.tvCertifyingAuthority = null;
		target.ivFront = null;
		target.ivOppo = null;

		// Removing each listener breaks the reference from the view back to the activity that the
		// anonymous listener holds.
		tvValidStartView.setOnClickListener(null);
		tvValidStartView = null;
		tvValidEndView.setOnClickListener(null);
		tvValidEndView = null;
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		tvRecognizeView.setOnClickListener(null);
		tvRecognizeView = null;
		ivOcrRedoView.setOnClickListener(null);
		ivOcrRedoView = null;
	}
}
