/*
 * Holds one residence record, or one approval, of a person in a house. It carries the community,
 * building, unit and house ids and names, together with state flags, codes and contract dates.
 * Most codes come in pairs, a raw value and a *Str display text, and nothing here keeps each pair
 * in step. The type is Serializable, and it only stores what it is given.
 */
package com.velrovo.resident.mvp.model;

import java.io.Serializable;

/**
 * A residence record of the person in one house (or an approval of one); the *Str fields are
 * the server's Chinese texts of the codes.
 */
public class PersonLiveModel implements Serializable {

    /**
     * id is the record's own id, separate from houseId below, so take care not to mix the two when
     * building a request.
     */
    private Integer id;
    private Integer communityId;
    /**
     * buildId is a Long while the other location ids are Integer, matching FloorBean, so values
     * copied between the two types keep their types.
     */
    private Long buildId;
    private Integer unitId;
    /**
     * houseId and houseNum are both boxed and may be null independently of each other.
     */
    private Integer houseId;
    private Integer houseNum;
    /**
     * autoType is the only primitive field, so an answer without it leaves 0 rather than null, and
     * 0 cannot be told apart from a sent zero.
     */
    private int autoType;
    private String communityName;
    private String buildName;
    private String unitName;
    private String houseName;
    /**
     * oftenAddress is a ready text of the address, separate from the name fields above, and is not
     * rebuilt from them here.
     */
    private String oftenAddress;
    /**
     * status, isOften, isVerify and approveState are all String flags, so any checks on them
     * compare text, and a null matches no value.
     */
    private String status;
    private String isOften;
    private String isVerify;
    private String approveState;
    /**
     * approveType and lSource are kept as strings, so any code that reads them has to compare them
     * as text.
     */
    private String approveType;
    private String lSource;
    /**
     * opinion and moveoutReason are free text that may be null when the record has none.
     */
    private String opinion;
    private String moveoutReason;
    /**
     * Each code from relationship to certityCerdent has a *Str partner for display. A picker that
     * changes the code has to set the text too, or the two will show different things.
     */
    private String relationship;
    private String relationshipStr;
    private String liveType;
    private String liveTypeStr;
    private String personClass;
    private String personClassStr;
    private String certityCerdent;
    private String certityCerdentStr;
    /**
     * certityCode is kept as text, so any leading zeros or letters are preserved.
     */
    private String certityCode;
    /**
     * contractStart and contractEnd are unparsed strings, so a check that one comes before the
     * other has to parse both first.
     */
    private String contractStart;
    private String contractEnd;
    private String remark;
    /**
     * image is a single String, and no splitting or prefixing is done here.
     */
    private String image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public Long getBuildId() {
        return buildId;
    }

    public void setBuildId(Long buildId) {
        this.buildId = buildId;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(Integer houseNum) {
        this.houseNum = houseNum;
    }

    public int getAutoType() {
        return autoType;
    }

    public void setAutoType(int autoType) {
        this.autoType = autoType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getOftenAddress() {
        return oftenAddress;
    }

    public void setOftenAddress(String oftenAddress) {
        this.oftenAddress = oftenAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsOften() {
        return isOften;
    }

    public void setIsOften(String isOften) {
        this.isOften = isOften;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public String getlSource() {
        return lSource;
    }

    public void setlSource(String lSource) {
        this.lSource = lSource;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getMoveoutReason() {
        return moveoutReason;
    }

    public void setMoveoutReason(String moveoutReason) {
        this.moveoutReason = moveoutReason;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationshipStr() {
        return relationshipStr;
    }

    public void setRelationshipStr(String relationshipStr) {
        this.relationshipStr = relationshipStr;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
    }

    public String getPersonClass() {
        return personClass;
    }

    public void setPersonClass(String personClass) {
        this.personClass = personClass;
    }

    public String getPersonClassStr() {
        return personClassStr;
    }

    public void setPersonClassStr(String personClassStr) {
        this.personClassStr = personClassStr;
    }

    public String getCertityCerdent() {
        return certityCerdent;
    }

    public void setCertityCerdent(String certityCerdent) {
        this.certityCerdent = certityCerdent;
    }

    public String getCertityCerdentStr() {
        return certityCerdentStr;
    }

    public void setCertityCerdentStr(String certityCerdentStr) {
        this.certityCerdentStr = certityCerdentStr;
    }

    public String getCertityCode() {
        return certityCode;
    }

    public void setCertityCode(String certityCode) {
        this.certityCode = certityCode;
    }

    public String getContractStart() {
        return contractStart;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
