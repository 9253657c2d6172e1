package com.aldavio.core.im;

import com.google.gson.reflect.TypeToken;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

// Объявляем класс ConversationListTypeToken как подкласс TypeToken<List<ConversationInfo>>
// Он наследует всю логику TypeToken с его фиксированным параметром типа.
class ConversationListTypeToken extends TypeToken<List<ConversationInfo>> {
    // Тело класса пустое, так как мы просто "захватываем" тип
    // List<ConversationInfo> в виде TypeToken.
}
