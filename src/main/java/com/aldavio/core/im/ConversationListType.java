/*
 * Captures List<ConversationInfo> as a Gson TypeToken so getType() keeps the element type.
 */
package com.aldavio.core.im;

import com.google.gson.reflect.TypeToken;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

class ConversationListType extends TypeToken<List<ConversationInfo>> {
    ConversationListType() {
    }
}
