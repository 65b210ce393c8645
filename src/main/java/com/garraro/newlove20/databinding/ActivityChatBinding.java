package com.garraro.newlove20.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyhl.ptqsd.R;

/**
 * Hand-written binding for layout/activity_chat.xml (there is no data binding compiler in this build).
 */
public final class ActivityChatBinding {
    private final View root;
    public final IncludeTitleBarBinding include;
    public final RecyclerView recycler;
    public final FrameLayout container;

    /**
     * root must already hold the inflated layout. A view whose id is missing stays null; nothing
     * is checked here.
     */
    private ActivityChatBinding(View root) {
        this.root = root;
        // The title bar is found through the include tag's id, R.id.include.
        include = IncludeTitleBarBinding.bind(root.findViewById(R.id.include));
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }

    public static ActivityChatBinding bind(View root) {
        return new ActivityChatBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sets the listener on the views whose clicks the screen handles. */
    public void setOnClickListener(View.OnClickListener listener) {
        include.ivTitleBack.setOnClickListener(listener);
    }
}
