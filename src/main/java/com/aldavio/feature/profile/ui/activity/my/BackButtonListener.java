/*
 * Back-button listener of MyLevelActivity (tag 2) and ReciverGiftActivity (tag 3); each goes to
 * its host's onViewClick.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final Object host;
    public final int tag;

    public BackButtonListener(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 2:
                ((MyLevelActivity) host).onViewClick(view);
                break;
            case 3:
                ((ReciverGiftActivity) host).onViewClick(view);
                break;
        }
    }
}
