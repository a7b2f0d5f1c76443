package app.ui.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briletec.ui.controls.ProgressDrawable;
import com.briletec.ui.utils.UiHelperKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Draws a ProgressDrawable beside the first or last adapter item, depending on state, and reserves
 * room for it through item offsets. The RecyclerView is captured on the first draw, so calls made
 * before that only store values.
 */
public final class ProgressItemDecoration extends RecyclerView.ItemDecoration {

	public enum Position {
		NONE,
		START,
		END
	}

	private RecyclerView recyclerView;
	private ProgressDrawable progress;

	private Position state = Position.NONE;

	private final Runnable animRunnable;
	private int sizeDp;

	public ProgressItemDecoration(int sizeDp) {
		this.sizeDp = sizeDp;
		this.animRunnable = new Runnable() {
			@Override
			public final void run() {
				ProgressItemDecoration.this.handleAnim();
			}
		};
	}

	/**
	 * When bit 0 of overloadMarker is set, sizeDp is ignored and 30 is used; the no-argument
	 * constructor relies on this.
	 */
	public ProgressItemDecoration(int sizeDp, int overloadMarker, DefaultConstructorMarker marker) {
		this((overloadMarker & 0x1) != 0 ? 30 : sizeDp);
	}

	public ProgressItemDecoration() {
		this(0, 1, (DefaultConstructorMarker) null);
	}

	public final int getSizeDp() {
		return this.sizeDp;
	}

	public final void setSizeDp(int value) {
		this.sizeDp = value;
		if (this.progress != null) {
			this.updateProgressSize();
		}

		RecyclerView parent = this.recyclerView;
		if (parent != null) {
			parent.invalidateItemDecorations();
		}
	}

	public final Position getState() {
		return this.state;
	}

	/**
	 * Starts or stops the animation only once the drawable exists; before that, onDraw starts it
	 * when the anchor item is visible.
	 */
	public final void setState(Position value) {
		this.state = value;
		if (this.progress != null) {
			if (this.state == Position.NONE) {
				this.stop();
			} else {
				this.start();
			}
		}
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);
		this.recyclerView = parent;
		// Restored in finally so the translation made by translateTo does not carry over to later
		// drawing on this canvas.
		int save = canvas.save();

		try {
			ProgressDrawable drawable = this.getProgressDrawable(parent);
			if (this.translateTo(canvas, this.state)) {
				if (!drawable.isRunning()) {
					this.start();
				}

				this.getProgressDrawable(parent).draw(canvas);
			} else if (drawable.isRunning()) {
				this.stop();
			}

		} finally {
			canvas.restoreToCount(save);
		}
	}

	/**
	 * Created lazily on first draw because it needs the parent view; its bounds follow sizeDp.
	 */
	private ProgressDrawable getProgressDrawable(RecyclerView parent) {
		ProgressDrawable progressDrawable = this.progress;
		if (progressDrawable == null) {
			progressDrawable = new ProgressDrawable(parent, 0f, 0f, 0f, 14, null);
			this.progress = progressDrawable;
			this.updateProgressSize();
		}

		return progressDrawable;
	}

	private Unit updateProgressSize() {
		Drawable drawable = this.progress;
		if (drawable != null) {
			drawable.setBounds(0, 0, UiHelperKt.dpToPx(this.sizeDp), UiHelperKt.dpToPx(this.sizeDp));
			return Unit.INSTANCE;
		} else {
			return null;
		}
	}

	@Override
	public void getItemOffsets(Rect outRect,
							   View view,
							   RecyclerView parent,
							   RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		RecyclerView.Adapter parentAdapter = parent.getAdapter();
		if (parentAdapter != null) {
			RecyclerView.Adapter adapter = parentAdapter;
			if (!(adapter.getItemCount() > 0)) {
				adapter = null;
			}

			if (adapter != null) {
				RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
				if (holder != null) {
					int adapterPosition = holder.getAdapterPosition();
					if (adapterPosition == RecyclerView.NO_POSITION) {
						return;
					}

					int viewType = adapter.getItemViewType(0);
					switch (this.state) {
						case START:
							// When item 0 has view type -1, the start anchor moves to position 1.
							if (viewType != -1 && adapterPosition == 0 || viewType == -1 && adapterPosition == 1) {
								this.setStartOffset(outRect, UiHelperKt.dpToPx(this.sizeDp));
								return;
							}
							break;
						case END:
							if (adapterPosition == adapter.getItemCount() - 1) {
								this.setEndOffset(outRect, UiHelperKt.dpToPx(this.sizeDp));
								return;
							}
					}
					// Every other item, and every item when state is NONE, gets no offset.
					outRect.setEmpty();
				}
			}
		}
	}

	/**
	 * Maps the logical start to a physical edge (top, bottom, left or right) from orientation and
	 * reverse layout.
	 */
	private void setStartOffset(Rect outRect, int offset) {
		if (this.isVerticalMode() && !this.isReverseLayout()) {
			outRect.top = offset;
		} else if (this.isVerticalMode() && this.isReverseLayout()) {
			outRect.bottom = offset;
		} else if (!this.isVerticalMode() && !this.isReverseLayout()) {
			outRect.left = offset;
		} else if (!this.isVerticalMode() && this.isReverseLayout()) {
			outRect.right = offset;
		}

	}

	/**
	 * Mirror of setStartOffset for the end edge.
	 */
	private void setEndOffset(Rect outRect, int offset) {
		if (this.isVerticalMode() && !this.isReverseLayout()) {
			outRect.bottom = offset;
		} else if (this.isVerticalMode() && this.isReverseLayout()) {
			outRect.top = offset;
		} else if (!this.isVerticalMode() && !this.isReverseLayout()) {
			outRect.right = offset;
		} else if (!this.isVerticalMode() && this.isReverseLayout()) {
			outRect.left = offset;
		}

	}

	/**
	 * False without a parent, or when the layout manager is neither a LinearLayoutManager nor a
	 * GridLayoutManager.
	 */
	private boolean isReverseLayout() {
		RecyclerView.LayoutManager layoutManager = this.recyclerView != null ? this.recyclerView.getLayoutManager() : null;
		Object manager = layoutManager instanceof LinearLayoutManager ? layoutManager : null;
		if (manager == null) {
			RecyclerView parent = this.recyclerView;
			layoutManager = parent != null ? parent.getLayoutManager() : null;
			manager = layoutManager instanceof GridLayoutManager ? layoutManager : null;
			Boolean reverse = null;
			if (manager != null) {
				reverse = ((GridLayoutManager) manager).getReverseLayout();
			}

			if (reverse != null) {
				return reverse;
			}

			return false;
		} else {
			return !(layoutManager instanceof LinearLayoutManager) ? false : ((LinearLayoutManager) layoutManager).getReverseLayout();
		}
	}

	/**
	 * Searches only attached children, so it returns null once the anchor item is scrolled out of
	 * view.
	 */
	private View getViewFrom(Position state) {
		if (state == Position.NONE) {
			return null;
		} else {
			RecyclerView.Adapter parentAdapter = this.recyclerView != null ? this.recyclerView.getAdapter() : null;
			if (parentAdapter != null) {
				RecyclerView.Adapter adapter = parentAdapter;
				if (!(adapter.getItemCount() > 0)) {
					adapter = null;
				}

				if (adapter != null) {
					RecyclerView parent = this.recyclerView;
					if (parent == null) {
						return null;
					} else {
						int count = parent.getChildCount();

						for (int i = 0; i < count; ++i) {
							View view = parent.getChildAt(i);
							if (view != null) {
								RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
								if (holder != null) {
									int adapterPosition = holder.getAdapterPosition();
									if (adapterPosition != RecyclerView.NO_POSITION) {
										int viewType = adapter.getItemViewType(0);
										switch (state) {
											case START:
												if (viewType != -1 && adapterPosition == 0 || viewType == -1 && adapterPosition == 1) {
													return view;
												}
												break;
											case END:
												if (adapterPosition == adapter.getItemCount() - 1) {
													return view;
												}
												break;
											case NONE:
											default:
										}
									}
								}
							}
						}

						return null;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
		}
	}

	private boolean translateTo(Canvas canvas, Position position) {
		RecyclerView parent = this.recyclerView;
		if (parent != null && position != Position.NONE) {
			View view = this.getViewFrom(position);
			if (view != null) {
				int x;
				if (this.isVerticalMode()) {
					// Centers the drawable across the width; for example, parent width 1080 and
					// dpToPx(15) of 45 give x = 495.
					x = parent.getWidth() / 2 - UiHelperKt.dpToPx((float) this.sizeDp / 2.0F);
				} else if (this.isReverseLayout() ^ position == Position.START) {
					x = view.getLeft() - UiHelperKt.dpToPx((float) this.sizeDp);
				} else {
					x = view.getRight();
				}

				int y;
				if (!this.isVerticalMode()) {
					y = parent.getHeight() / 2 - UiHelperKt.dpToPx((float) this.sizeDp / 2.0F);
				} else if (this.isReverseLayout() ^ position == Position.START) {
					y = view.getTop() - UiHelperKt.dpToPx((float) this.sizeDp);
				} else {
					y = view.getBottom();
				}

				// False when the drawable box lies wholly outside the parent, which makes onDraw
				// stop the animation.
				if (x > -UiHelperKt.dpToPx(this.sizeDp) && x < parent.getWidth() && y > -UiHelperKt.dpToPx(this.sizeDp) && y < parent.getHeight()) {
					canvas.translate(x, y);
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private void start() {
		ProgressDrawable drawable = this.progress;
		if (drawable != null) {
			drawable.start();
		}

		RecyclerView parent = this.recyclerView;
		if (parent != null) {
			parent.post(this.animRunnable);
		}

	}

	private void stop() {
		ProgressDrawable drawable = this.progress;
		if (drawable != null) {
			drawable.stop();
		}

		RecyclerView parent = this.recyclerView;
		if (parent != null) {
			parent.removeCallbacks(this.animRunnable);
		}

		parent = this.recyclerView;
		if (parent != null) {
			parent.invalidateItemDecorations();
		}

	}

	/**
	 * Vertical unless the layout manager can scroll horizontally; no parent counts as vertical.
	 */
	private boolean isVerticalMode() {
		boolean horizontal;
		detect:
		{
			RecyclerView parent = this.recyclerView;
			if (parent != null) {
				RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
				if (layoutManager != null && layoutManager.canScrollHorizontally()) {
					horizontal = true;
					break detect;
				}
			}

			horizontal = false;
		}

		return !horizontal;
	}

	/**
	 * Redraws the decorations and reposts itself, looping until stop removes the callback.
	 */
	private void handleAnim() {
		RecyclerView parent = this.recyclerView;
		if (parent != null) {
			parent.invalidateItemDecorations();
		}

		parent = this.recyclerView;
		if (parent != null) {
			parent.post(this.animRunnable);
		}

	}
}
