/*
 * Lists queued recovery commands in a RecyclerView through ListAdapter, so the DiffUtil callback
 * given to the constructor decides which rows change when a new list is submitted. Each row is
 * filled by bindAction, which picks the title, parameter text and icon from the command's code.
 * Tapping a row opens a bottom sheet that binds the same command into its own views and shows its
 * command line. Delete, wipe and touch selection are reported to the callbacks set through the
 * three setters, and the touch handler calls the selection callback directly.
 */
package app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.files.model.BaseModel;
import app.files.model.FileItem;
import app.files.model.RecoveryCommand;
import app.util.CommandFormatter;
import app.util.StringFormatter;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.elements.icons.Icon2;
import com.beldeza.customrommanager.design.swipe.IndexCallback;
import com.beldeza.customrommanager.design.swipe.ViewHolderCallback;
import com.beldeza.customrommanager.design.dialogs.ThemedBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class RecoveryActionAdapter extends ListAdapter<RecoveryCommand<BaseModel>, RecoveryActionAdapter.RecoveryActionViewHolder> {
	/**
	 * Receives the position of the row whose sheet asked for a wipe to be added.
	 */
	public interface WipeListener {void onWipe(int position);}

	private final Context context;
	private IndexCallback deleteListener;
	private WipeListener wipeListener;
	private ViewHolderCallback selectionHandler;

	public RecoveryActionAdapter(DiffUtil.ItemCallback<RecoveryCommand<BaseModel>> diffCallback, Context context) {
		super(diffCallback);
		this.context = context;
	}

	public class RecoveryActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final TextView titleView;
		private final TextView parameterView;
		private final Icon2 iconView;
		private final View touchView;

		RecoveryActionViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.recovery_action_title);
			parameterView = itemView.findViewById(R.id.recovery_action_parameter);
			iconView = itemView.findViewById(R.id.recovery_action_icon);
			touchView = itemView.findViewById(R.id.imageView);
			itemView.setOnClickListener(this);
		}

		/**
		 * Acts on the press: hands this holder to the selection callback and fires the view's
		 * click. It returns true for every event, so the touch view consumes the whole gesture.
		 */
		private boolean handleTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				selectionHandler.onHolder(this);
				v.performClick();
			}
			return true;
		}

		private void showActions(int position) {
			// getAdapterPosition gives -1 when the row is no longer bound, and the list may have
			// shrunk since; either way no sheet opens.
			if (position < 0 || position >= getItemCount())
				return;

			BottomSheetDialog dialog = new ThemedBottomSheet(context, ThemeManager.getInstance().isDarkTheme(context) ? R.style.BottomSheetDialogDark : R.style.BottomSheetDialogLight);
			View layout = LayoutInflater.from(context).inflate(R.layout.layout_recovery_action_view, null);
			TextView title = layout.findViewById(R.id.recovery_action_title);
			TextView param = layout.findViewById(R.id.recovery_action_parameter);
			Icon2 icon = layout.findViewById(R.id.recovery_action_icon);
			TextView command = layout.findViewById(R.id.recovery_command);
			View deleteAction = layout.findViewById(R.id.delete_action);
			View wipeAction = layout.findViewById(R.id.add_wipe_action);

			RecoveryCommand<BaseModel> item = getItem(position);

			// Reuses the row binder on the sheet's views, so the sheet's header matches the row.
			bindAction(item, title, param, icon);
			command.setText(Html.fromHtml(CommandFormatter.toHtml(item.toCommandLine())));

			// The position is captured when the sheet opens, so both callbacks get that index.
			deleteAction.setOnClickListener(v -> onDeleteClick(dialog, position, v));
			wipeAction.setOnClickListener(v -> onWipeClick(dialog, position, v));

			dialog.setContentView(layout);
			dialog.show();
		}

		private void onWipeClick(BottomSheetDialog dialog, int position, View v) {
			// Without a wipe listener the tap does nothing and the sheet stays open, while delete
			// always closes it.
			if (wipeListener != null) {
				dialog.dismiss();

				wipeListener.onWipe(position);
			}
		}

		private void onDeleteClick(BottomSheetDialog dialog, int position, View v) {
			dialog.dismiss();

			if (deleteListener != null) {
				deleteListener.onSelected(position);
			}
		}

		public void bind(RecoveryCommand<BaseModel> action) {
			bindAction(action, titleView, parameterView, iconView);
		}

		/**
		 * Takes the views to fill as arguments, so both the row and the bottom sheet use it. For a
		 * code outside 0 to 3, only the stroke width and the touch listener change.
		 */
		public void bindAction(RecoveryCommand<BaseModel> action, TextView titleView, TextView parameterView, Icon2 iconView) {
			// Codes: 1 install, 0 wipe, 2 backup, 3 restore
			if (action.getCode() == 1) {
				titleView.setText(context.getString(R.string.recovery_action_install));
				// The cast requires code 1 targets to be FileItem. A null target shows no name.
				FileItem target = (FileItem) action.getTarget();
				parameterView.setText(target != null ? target.getName() : "");
				iconView.setIcon(R.drawable.ic_file);
			} else if (action.getCode() == 0) {
				titleView.setText(context.getString(R.string.recovery_action_wipe));
				// Names every partition the wipe takes
				parameterView.setText(StringFormatter.format(action.getArguments()));
				iconView.setIcon(R.drawable.ic_delete);
			} else if (action.getCode() == 2) {
				titleView.setText(context.getString(R.string.backup));
				// Passes the number of characters left in the first argument after every M is
				// removed, so ABM gives 2, into the backup description string.
				parameterView.setText(context.getString(R.string.backup_queue_desc, ((String) action.getArguments().get(0)).replace("M", "").length()));
				iconView.setIcon(R.drawable.ic_backup);
			} else if (action.getCode() == 3) {
				titleView.setText(context.getString(R.string.restore));
				// Reads the second argument, so a restore command needs at least two arguments.
				parameterView.setText(((String) action.getArguments().get(1)));
				iconView.setIcon(R.drawable.ic_backup);
			}
			iconView.setHollowStrokeWidth(4);
			touchView.setOnTouchListener((v, event) -> handleTouch(v, event));
		}

		@Override
		public void onClick(View v) {
			// Uses the adapter position at tap time, so a row that has moved since its last bind
			// still opens the command now at that spot.
			showActions(getAdapterPosition());
		}
	}

	@Override
	public void onBindViewHolder(RecoveryActionViewHolder holder, int position) {
		holder.bind(getItem(position));
	}

	@Override
	public RecoveryActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecoveryActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recovery_action, parent, false));
	}

	public void setDeleteListener(IndexCallback deleteListener) {
		this.deleteListener = deleteListener;
	}

	public void setWipeListener(WipeListener wipeListener) {
		this.wipeListener = wipeListener;
	}

	public void setSelectionHandler(ViewHolderCallback selectionHandler) {
		this.selectionHandler = selectionHandler;
	}
}
