/*
 * Holds the route path strings used to open screens, each shaped as /group/page, with the room
 * pages grouped under /home/room.
 */
package com.example.applibrary.util;

/**
 * Name:路由跳转url 工具集合
 */
public class AroutUtil {

    /**
     * 主界面URL
     */
    public static final String MAIN_MAIN = "/home/mainA";
    /**
     * 直播间主界面
     */
    public static final String LIVE_MAIN = "/live/main";

    public static final String MAIN_ROOM_CHAT =  "/home/room/chat";

    public static final String MAIN_ROOM_BG =  "/home/room/bg";//背景

    public static final String MAIN_ROOM_VISIT =  "/home/room/visit";//访客

    public static final String MAIN_ROOM_Black =  "/home/room/black";//黑名单

    public static final String MAIN_ROOM_REPORT =  "/home/room/report";//举报

    public static final String MAIN_ROOM_MANAGER =  "/home/room/manager";

    public static final String MAIN_ROOM_Recharge =  "/home/room/recharge";//立即充值

    /**
     * The mute list sits one level deeper than the other room routes.
     */
    public static final String MAIN_ROOM_MUTE =  "/home/room/prohibition/list";//麦位禁言

}
