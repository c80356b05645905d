package app.ui2;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.TypedClickListener;
import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.UUID;

public class SelectListFragment extends androidx.fragment.app.m_2 {
	public MultiListAdapter adapter;
	public RecyclerView recyclerView;
	public ArrayList lists;
	public UUID selectedListId = null;
	public boolean isMoveMode = false;

	@Override
	public final View I(LayoutInflater inflater, ViewGroup container) {
		// The database is initialised before the list query that follows.
		TaskRepository.initDatabase(m());

		lists = TaskRepository.getListsWithoutDeleteTime();
		selectedListId = ReminderStore.getInstance().uuid;

		c_2.z("f_Rmd_SelectList");
		View view = inflater.inflate(com.garveno.android.mreminder.R.layout.select_list, container, false);
		view.findViewById(com.garveno.android.mreminder.R.id.select_list_back).setOnClickListener(new TypedClickListener(5,this));

		recyclerView = view.findViewById(com.garveno.android.mreminder.R.id.select_list_RecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));

		// The store's text works as a one-shot flag: it is cleared here, so only the first view
		// built after it was set opens in move mode.
		if( ReminderStore.getInstance().text.equals(
			"MenuSelectionMoveList"
		))
		{
			ReminderStore.getInstance().text = "";
			isMoveMode = true;
			view.findViewById(com.garveno.android.mreminder.R.id.select_list_back2details).setVisibility(View.INVISIBLE);
		}


		// The adapter outlives the view: on a rebuilt view the existing adapter is reattached and
		// d() is called, and the lists just loaded are not passed to it.
		if(adapter == null) {
			adapter = new MultiListAdapter(this, k(), lists);
			recyclerView.setAdapter(adapter);
		}
		else {
			recyclerView.setAdapter(adapter);
			adapter.d();
		}

		return view;
	}


	@Override
	public final void R() {
		super.R();
		// The colour code defaults to 0 when OperationSettings has no saved theme.
		SharedPreferences prefs = k().getSharedPreferences("OperationSettings",0);
	  	int colorCode = prefs.getInt("Oper_AppColorTheme",0);

		c_2.c0(
			Z(),
			a0().findViewById(com.garveno.android.mreminder.R.id.select_list_topMainLayout),
			colorCode,
			0
		);
		c_2.c0(
			Z(),
			a0().findViewById(com.garveno.android.mreminder.R.id.select_list_topLayout),
			colorCode,
			0
		);
		c_2.d0(this, X(), 0, a0().findViewById(com.garveno.android.mreminder.R.id.select_list_topMainLayout));
	}
}
