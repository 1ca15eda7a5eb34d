/*
 * Forwards every click unchanged to onViewClick, which subclasses implement instead of onClick.
 */
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener {
   @Override
   public void onClick(View view) {
      this.onViewClick(view);
   }
   protected abstract void onViewClick(View view);
}
