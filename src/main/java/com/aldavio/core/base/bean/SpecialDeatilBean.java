/*
 * Holds one detailed record under a numeric code and a message of any type. The record is a
 * DataDTO with an id, an owner code, text, image and video strings, like and comment counts, a
 * creation time, topic fields and ipInfo. There is no logic beyond storing values: each setter
 * overwrites one field, each getter returns it unchanged, and toString prints the outer fields
 * followed by the nested record.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class SpecialDeatilBean implements Serializable{

  /**
   * The fixed serial version lets fields be added without breaking existing serialized copies,
   * while changing a field's declared type does break them.
   */
  private static final long serialVersionUID = 1L;

  private Integer code;
  private Object msg;
  private DataDTO data;

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setMsg(Object msg) {
    this.msg = msg;
  }

  public void setData(DataDTO data) {
    this.data = data;
  }

  public Integer getCode() {
    return code;
  }

  public Object getMsg() {
    return msg;
  }

  public DataDTO getData() {
    return data;
  }

  @Override
  public String toString() {
    return "SpecialDeatilBean{" +
            "code=" + code +
            ", msg=" + msg +
            ", data=" + data +
            '}';
  }

  public static class DataDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * The Integer fields here are boxed, so a missing id, count or like value is null, not 0;
     * arithmetic such as numLike + 1 throws NullPointerException when numLike is null.
     */
    private Integer id;
    private String userCode;
    private String content;
    private String imgs;
    /**
     * numLike and like are independent fields; no setter updates the other.
     */
    private Integer numLike;
    private Integer numComment;
    private String gmtCreate;
    private String imgHead;
    private String constStarName;
    private String topicHot;
    /**
     * Declared as Object, so whatever value is assigned is kept as is; check its runtime type
     * before casting, because a cast to the wrong type throws ClassCastException.
     */
    private Object topicId;
    private Object topicLabel;
    private String video;
    /**
     * videoImg and topicImg are Object too, while video and the other image fields are String.
     */
    private Object videoImg;
    /**
     * Typed String here, whereas SquareRecommendBean and TextBean declare contentExtendUrl as
     * Object, so values cannot pass between them without a cast or conversion.
     */
    private String contentExtendUrl;
    private Object topicImg;
    private String constStarImg;
    private String constStarBg;
    private Integer like;
    private String ipInfo;

    public void setId(Integer id) {
      this.id = id;
    }

    public void setUserCode(String userCode) {
      this.userCode = userCode;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setImgs(String imgs) {
      this.imgs = imgs;
    }

    public void setNumLike(Integer numLike) {
      this.numLike = numLike;
    }

    public void setNumComment(Integer numComment) {
      this.numComment = numComment;
    }

    public void setGmtCreate(String gmtCreate) {
      this.gmtCreate = gmtCreate;
    }

    public void setImgHead(String imgHead) {
      this.imgHead = imgHead;
    }

    public void setConstStarName(String constStarName) {
      this.constStarName = constStarName;
    }

    public void setTopicHot(String topicHot) {
      this.topicHot = topicHot;
    }

    public void setTopicId(Object topicId) {
      this.topicId = topicId;
    }

    public void setTopicLabel(Object topicLabel) {
      this.topicLabel = topicLabel;
    }

    public void setVideo(String video) {
      this.video = video;
    }

    public void setVideoImg(Object videoImg) {
      this.videoImg = videoImg;
    }

    public void setContentExtendUrl(String contentExtendUrl) {
      this.contentExtendUrl = contentExtendUrl;
    }

    public void setTopicImg(Object topicImg) {
      this.topicImg = topicImg;
    }

    public void setConstStarImg(String constStarImg) {
      this.constStarImg = constStarImg;
    }

    public void setConstStarBg(String constStarBg) {
      this.constStarBg = constStarBg;
    }

    public void setLike(Integer like) {
      this.like = like;
    }

    public void setIpInfo(String ipInfo) {
      this.ipInfo = ipInfo;
    }

    public Integer getId() {
      return id;
    }

    public String getUserCode() {
      return userCode;
    }

    public String getContent() {
      return content;
    }

    public String getImgs() {
      return imgs;
    }

    public Integer getNumLike() {
      return numLike;
    }

    public Integer getNumComment() {
      return numComment;
    }

    public String getGmtCreate() {
      return gmtCreate;
    }

    public String getImgHead() {
      return imgHead;
    }

    public String getConstStarName() {
      return constStarName;
    }

    public String getTopicHot() {
      return topicHot;
    }

    public Object getTopicId() {
      return topicId;
    }

    public Object getTopicLabel() {
      return topicLabel;
    }

    public String getVideo() {
      return video;
    }

    public Object getVideoImg() {
      return videoImg;
    }

    public String getContentExtendUrl() {
      return contentExtendUrl;
    }

    public Object getTopicImg() {
      return topicImg;
    }

    public String getConstStarImg() {
      return constStarImg;
    }

    public String getConstStarBg() {
      return constStarBg;
    }

    public Integer getLike() {
      return like;
    }

    public String getIpInfo() {
      return ipInfo;
    }

    @Override
    public String toString() {
      // Prints only id, userCode, content, imgs, the two counts, gmtCreate, imgHead,
      // constStarName, topicHot and like; the topic id, label and image, video, star image and
      // ipInfo fields are left out.
      return "DataDTO{" +
              "id=" + id +
              ", userCode='" + userCode + '\'' +
              ", content='" + content + '\'' +
              ", imgs='" + imgs + '\'' +
              ", numLike=" + numLike +
              ", numComment=" + numComment +
              ", gmtCreate='" + gmtCreate + '\'' +
              ", imgHead='" + imgHead + '\'' +
              ", constStarName='" + constStarName + '\'' +
              ", topicHot='" + topicHot + '\'' +
              ", like=" + like +
              '}';
    }
  }
}
