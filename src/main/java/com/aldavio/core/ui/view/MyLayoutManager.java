/*
 * Places every adapter item in wrapping rows, like a flow layout. Items go left to right until the
 * next one would pass the RecyclerView width, and then a new row starts below the tallest item of
 * the current row. All items are laid out in one pass, with no scrolling handling.
 */
package com.aldavio.core.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyLayoutManager extends RecyclerView.LayoutManager {
   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      /**
       * 总的来说，系统的流程是这样的：
       *
       * 第一步: 调用detachAndScrapAttachedViews()，再通过addView()把要显示的item加入布局，让其显示出来。
       * 第二步: 调用measureChildWithMargins(); //要显示出来必须进行测量和布局。
       * 第三步: 调用layoutDecorated(); //进行上下左右的布局。
       */
      // 将视图分离放入scrap缓存中，以准备重新对view进行排版
      detachAndScrapAttachedViews(recycler);
      // 定义水平方向的偏移量
      int offsetX = 0;
      int offsetY = 0;
      int lineHeight =0;
      // Right-edge limit for a row: the RecyclerView width, checked against each item's right
      // edge.
      int maxLienHeight= getWidth();
      // 开始布局
      for (int i = 0; i < getItemCount(); i++) {
         // 通过类似ListView的getView的方法获取View
         View view = recycler.getViewForPosition(i);
         // 将View加入到RecyclerView中
         addView(view);
         // 对子View进行测量
         measureChildWithMargins(view, 0, 0);
         // 把宽高也保存起来
         int width = getDecoratedMeasuredWidth(view);
         int height = getDecoratedMeasuredHeight(view);
         // offsetX now holds this item's right edge if it stays on the row. With width 300 and
         // items 120 wide, the edges 120 and 240 fit, but 360 does not, so the third item wraps.
         offsetX+=width;
          if(offsetX<=maxLienHeight || offsetX == width){
             // 调用该方法通知系统真实的位置，
             layoutDecorated(view, offsetX - width, offsetY, offsetX, offsetY + height);
             lineHeight=Math.max(lineHeight,height);
          }else{
              //开启一个新行
              if (lineHeight ==0 ){
                  // The first item of a row always stays on it (even when wider than the
                  // RecyclerView), so lineHeight is 0 here only if that row's items have no
                  // height; it then takes this item's height.
                  lineHeight =height;
              }
              offsetX=width;
              offsetY+= lineHeight;
              layoutDecorated(view, 0, offsetY, width, offsetY + height);
              // The new row's height starts at this item's height and grows through Math.max as
              // more items fit beside it.
              lineHeight =height;
          }
      }
   }

   // 重写该方法让RecyclerView能够正常生成view
   @Override
   public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
      // WRAP_CONTENT params let measureChildWithMargins size each item from its own content.
      return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
              RecyclerView.LayoutParams.WRAP_CONTENT);
   }
}
