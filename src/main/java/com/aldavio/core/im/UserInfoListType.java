package com.aldavio.core.im;

import com.google.gson.reflect.TypeToken;

import io.openim.android.sdk.models.UserInfo;

import java.util.List;

// Создаем класс, который расширяет TypeToken<List<UserInfo>>
// TypeToken — это класс из библиотеки Gson, который сохраняет информацию о типе (с учетом дженериков).
// В данном случае мы "захватываем" тип List<UserInfo>.
class UserInfoListType extends TypeToken<List<UserInfo>> {
    // Тело класса может быть пустым, так как нам просто нужно использовать getType() для получения этого типа.
}
