/*
 * Holds one person's record as plain fields: identity-card data, contact and address text,
 * building, unit, house and community ids, and coded attributes next to their display texts. It
 * also keeps the house link id, the data source and the edit-approval state. Every setter stores
 * the given value as is and every getter returns it, with no validation, defaults, copying or
 * derivation, so an instance is only as complete as whatever filled it. Serializable lets it pass
 * whole between components, which succeeds only if the List instances stored in it are
 * serializable themselves.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;
import java.util.List;

public class PersonModel implements Serializable {
    private String address;
    private String birthday;
    /**
     * Ids are boxed Integer rather than int, so an id that was never set reads as null instead of
     * 0, and unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer buildId;
    private String cerType;
    private Integer communityId;
    /**
     * This String sits beside the Integer communityId, and nothing in this class relates the two,
     * so updating one leaves the other unchanged.
     */
    private String communityIds;
    /**
     * Times and dates such as createTime, birthday and the idcard start and end times are kept as
     * Strings with no format check, so comparing or ordering them means parsing them first.
     */
    private String createTime;
    private Integer creator;
    private String educationCode;
    private Integer houseId;
    private Integer id;
    private String idNumber;
    private String idcard;
    private String idcardAddress;
    private String idcardEndtime;
    private String idcardFrontimg;
    private String idcardHead;
    private String idcardOppositeimg;
    private String idcardRfid;
    private String idcardStarttime;
    private String idcardValidate;
    private String image;
    /**
     * Flags and states like this one are free-form Strings, not booleans or enums, so checks must
     * use equals against the exact text and any value, including null, is accepted.
     */
    private String isHouser;
    private String isdel;
    private String livebodyImage;
    private String livestatus;
    private String lssuingOrgan;
    private String marriageCode;
    private String name;
    private String nametel;
    private String nationCode;
    private String nationalityCode;
    private String nativeCity;
    private String nativeProvince;
    private String personType;
    private String politicalCode;
    private String religionCode;
    private String remark;
    private String sexCode;
    private String status;
    private String tag;
    private String tel;
    private Integer unitId;
    private String updateTime;
    private String witnessImage;
    private String workCode;
    private String workUnit;
    
    private String pId;//房屋和人员关联信息id
    
    
    /**
     * Both name lists are stored by reference, and an empty list and null are different states
     * here, so readers should handle both.
     */
    private List<String> communityName;// 小区名称
    private List<String> houseName;// 房屋名字

	/**
	 * Each ...Str field sits beside a coded field (nationalityCode, nationCode, cerType,
	 * nativeProvince, nativeCity, personType) but is never computed from it, so whoever fills the
	 * bean must set both or the text stays stale or null after only the code changes.
	 */
	private String nationalityCodeStr;
	private String nationCodeStr;
	private String cerTypeStr;
	/**
	 * These prefixed image strings are separate from idcardFrontimg and idcardOppositeimg, and
	 * setting the plain one does not update its prefixed partner.
	 */
	private String idcardFrontimgWithPrefix;
	private String idcardOppositeimgWithPrefix;
	private String nativeProvinceStr;
	private String nativeCityStr;
	private String personTypeStr;

	
	/**
	 * Like the other codes this is a String, so a source check must compare text, for example
	 * "1".equals(getpSource()).
	 */
	private String pSource;// physicalInfoSource物理数据来源0:接口 数据,1:数据导入

	// 数据修改审核
	private String approveState;// 修改状态 0：提交未审批，1同意 2驳回 3已修改 4附近任务
	/**
	 * approveState above and this flag are stored without checking against the listed values, so
	 * any string or null is kept as given.
	 */
	private String isVerify;// 是否需要审批 默认0不需要，1需要（由审核按状态）
	private String opinion;// 驳回意见

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public Integer getBuildId() {
		return buildId;
	}

	public void setBuildId(Integer buildId) {
		this.buildId = buildId;
	}

	public String getCerType() {
		return cerType;
	}

	public void setCerType(String cerType) {
		this.cerType = cerType;
	}

	public Integer getCommunityId() {
		return communityId;
	}

	public void setCommunityId(Integer communityId) {
		this.communityId = communityId;
	}

	public String getCommunityIds() {
		return communityIds;
	}

	public void setCommunityIds(String communityIds) {
		this.communityIds = communityIds;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this bean's contents as
	 * well.
	 */
	public List<String> getCommunityName() {
		return communityName;
	}

	public void setCommunityName(List<String> communityName) {
		this.communityName = communityName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Integer getCreator() {
		return creator;
	}

	public void setCreator(Integer creator) {
		this.creator = creator;
	}

	public String getEducationCode() {
		return educationCode;
	}

	public void setEducationCode(String educationCode) {
		this.educationCode = educationCode;
	}

	public Integer getHouseId() {
		return houseId;
	}

	public void setHouseId(Integer houseId) {
		this.houseId = houseId;
	}

	public List<String> getHouseName() {
		return houseName;
	}

	public void setHouseName(List<String> houseName) {
		this.houseName = houseName;
	}

	/**
	 * id is separate from pId and from houseId; the three are independent fields and none is set
	 * from another.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	/**
	 * idcard and idNumber are independent fields that this class never copies into each other, so
	 * code reading one cannot rely on the other being filled.
	 */
	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getIdcardAddress() {
		return idcardAddress;
	}

	public void setIdcardAddress(String idcardAddress) {
		this.idcardAddress = idcardAddress;
	}

	public String getIdcardEndtime() {
		return idcardEndtime;
	}

	public void setIdcardEndtime(String idcardEndtime) {
		this.idcardEndtime = idcardEndtime;
	}

	public String getIdcardFrontimg() {
		return idcardFrontimg;
	}

	public void setIdcardFrontimg(String idcardFrontimg) {
		this.idcardFrontimg = idcardFrontimg;
	}

	public String getIdcardHead() {
		return idcardHead;
	}

	public void setIdcardHead(String idcardHead) {
		this.idcardHead = idcardHead;
	}

	public String getIdcardOppositeimg() {
		return idcardOppositeimg;
	}

	public void setIdcardOppositeimg(String idcardOppositeimg) {
		this.idcardOppositeimg = idcardOppositeimg;
	}

	public String getIdcardRfid() {
		return idcardRfid;
	}

	public void setIdcardRfid(String idcardRfid) {
		this.idcardRfid = idcardRfid;
	}

	public String getIdcardStarttime() {
		return idcardStarttime;
	}

	public void setIdcardStarttime(String idcardStarttime) {
		this.idcardStarttime = idcardStarttime;
	}

	public String getIdcardValidate() {
		return idcardValidate;
	}

	public void setIdcardValidate(String idcardValidate) {
		this.idcardValidate = idcardValidate;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getIsHouser() {
		return isHouser;
	}

	public void setIsHouser(String isHouser) {
		this.isHouser = isHouser;
	}

	public String getIsdel() {
		return isdel;
	}

	public void setIsdel(String isdel) {
		this.isdel = isdel;
	}

	public String getLivebodyImage() {
		return livebodyImage;
	}

	public void setLivebodyImage(String livebodyImage) {
		this.livebodyImage = livebodyImage;
	}

	public String getLivestatus() {
		return livestatus;
	}

	public void setLivestatus(String livestatus) {
		this.livestatus = livestatus;
	}

	public String getLssuingOrgan() {
		return lssuingOrgan;
	}

	public void setLssuingOrgan(String lssuingOrgan) {
		this.lssuingOrgan = lssuingOrgan;
	}

	public String getMarriageCode() {
		return marriageCode;
	}

	public void setMarriageCode(String marriageCode) {
		this.marriageCode = marriageCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNametel() {
		return nametel;
	}

	public void setNametel(String nametel) {
		this.nametel = nametel;
	}

	public String getNationCode() {
		return nationCode;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	public String getNationalityCode() {
		return nationalityCode;
	}

	public void setNationalityCode(String nationalityCode) {
		this.nationalityCode = nationalityCode;
	}

	public String getNativeCity() {
		return nativeCity;
	}

	public void setNativeCity(String nativeCity) {
		this.nativeCity = nativeCity;
	}

	public String getNativeProvince() {
		return nativeProvince;
	}

	public void setNativeProvince(String nativeProvince) {
		this.nativeProvince = nativeProvince;
	}

	public String getPersonType() {
		return personType;
	}

	public void setPersonType(String personType) {
		this.personType = personType;
	}

	public String getPoliticalCode() {
		return politicalCode;
	}

	public void setPoliticalCode(String politicalCode) {
		this.politicalCode = politicalCode;
	}

	public String getReligionCode() {
		return religionCode;
	}

	public void setReligionCode(String religionCode) {
		this.religionCode = religionCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public Integer getUnitId() {
		return unitId;
	}

	public void setUnitId(Integer unitId) {
		this.unitId = unitId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getWitnessImage() {
		return witnessImage;
	}

	public void setWitnessImage(String witnessImage) {
		this.witnessImage = witnessImage;
	}

	public String getWorkCode() {
		return workCode;
	}

	public void setWorkCode(String workCode) {
		this.workCode = workCode;
	}

	public String getWorkUnit() {
		return workUnit;
	}

	public void setWorkUnit(String workUnit) {
		this.workUnit = workUnit;
	}

	public String getNationalityCodeStr() {
		return nationalityCodeStr;
	}

	public void setNationalityCodeStr(String nationalityCodeStr) {
		this.nationalityCodeStr = nationalityCodeStr;
	}

	public String getNationCodeStr() {
		return nationCodeStr;
	}

	public void setNationCodeStr(String nationCodeStr) {
		this.nationCodeStr = nationCodeStr;
	}

	public String getCerTypeStr() {
		return cerTypeStr;
	}

	public void setCerTypeStr(String cerTypeStr) {
		this.cerTypeStr = cerTypeStr;
	}

	public String getIdcardFrontimgWithPrefix() {
		return idcardFrontimgWithPrefix;
	}

	public void setIdcardFrontimgWithPrefix(String idcardFrontimgWithPrefix) {
		this.idcardFrontimgWithPrefix = idcardFrontimgWithPrefix;
	}

	public String getIdcardOppositeimgWithPrefix() {
		return idcardOppositeimgWithPrefix;
	}

	public void setIdcardOppositeimgWithPrefix(String idcardOppositeimgWithPrefix) {
		this.idcardOppositeimgWithPrefix = idcardOppositeimgWithPrefix;
	}

	/**
	 * The lowercase letter after get matches the field name pSource, so bean introspection sees
	 * the property as pSource, and renaming the accessor to getPSource would change that name to
	 * PSource.
	 */
	public String getpSource() {
		return pSource;
	}

	public void setpSource(String pSource) {
		this.pSource = pSource;
	}

	public String getApproveState() {
		return approveState;
	}

	public void setApproveState(String approveState) {
		this.approveState = approveState;
	}

	/**
	 * Named in the same lowercase style as getpSource, with the same effect on the property name.
	 */
	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getIsVerify() {
		return isVerify;
	}

	/**
	 * Stores the flag as given; whether an edit needs approval is not checked or enforced here.
	 */
	public void setIsVerify(String isVerify) {
		this.isVerify = isVerify;
	}

	public String getOpinion() {
		return opinion;
	}

	/**
	 * The opinion is kept apart from approveState, so changing the state does not clear a stored
	 * opinion.
	 */
	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public String getNativeProvinceStr() {
		return nativeProvinceStr;
	}

	/**
	 * Only the display text changes here; nativeProvince keeps its old code until
	 * setNativeProvince is called.
	 */
	public void setNativeProvinceStr(String nativeProvinceStr) {
		this.nativeProvinceStr = nativeProvinceStr;
	}

	public String getNativeCityStr() {
		return nativeCityStr;
	}

	public void setNativeCityStr(String nativeCityStr) {
		this.nativeCityStr = nativeCityStr;
	}

	public String getPersonTypeStr() {
		return personTypeStr;
	}

	/**
	 * Accepts null, which is also the value a fresh instance holds for every field in this class.
	 */
	public void setPersonTypeStr(String personTypeStr) {
		this.personTypeStr = personTypeStr;
	}


}
