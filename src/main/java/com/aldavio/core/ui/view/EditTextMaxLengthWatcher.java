/*
 * Caps an editable text at maxLength characters by cutting off whatever goes past it after each
 * change. The before-change and on-change callbacks do nothing, so all the work happens in
 * afterTextChanged.
 */
package com.aldavio.core.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 限制EditText的输入最大长度的监听类
 *
 */
public class EditTextMaxLengthWatcher implements TextWatcher {

    // 设置最大字符个数，默认为10个字符
    public final int maxLength = 10;

    /**
     * 在编辑框输入的内容发生改变之前调用该方法
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 编辑框输入发生变化的时候调用该方法。对于某些特殊的输入法，在输入时执行的操作。我们就可以在这个方法中进行操作动作。
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 当在编辑框输入的内容发生改变之后调用该方法
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            // maxLength为0时不限制内容大小
            if (maxLength > 0 && s.length() > maxLength) {
                // Deleting the tail fires the watcher again, but that second pass sees a length
                // equal to maxLength and stops. For example, pasting 13 characters keeps the first
                // 10.
                s.delete(maxLength, s.length());// 由于不能中断事件传播，因此在字符串超过对设置长度时，采取删除尾部字符的方法，超过1个字符就截取maxLength个字符
            }
        }
    }
}
