/*
 * Holds one exposure row as a result item. Every typed getter and setter reads or writes the
 * inherited attribute store under a key taken from the EXSA model. Instrument name and mode take
 * their keys from the instrument entity, and all other values take theirs from the exposure
 * entity. The exposure links upward to its ObservationTO through the item's parent slot.
 */
package esac.archive.exsa.common.model.transferobjects;

import esac.archive.absi.modules.common.resultbean.ResultBeanItem;
import esac.archive.exsa.common.umlmodel.EExposure;
import esac.archive.exsa.common.umlmodel.EInstrument;
import esac.archive.exsa.common.umlmodel.EXSAModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ExposureTO extends ResultBeanItem implements Serializable
{
	private static final long serialVersionUID = -4881988940395571897L;
	/**
	 * The model entities must be assigned before the key fields below, because Java runs instance
	 * initializers in textual order; if they were moved after the keys, each getAttributeName call
	 * would run on a null field and throw NullPointerException during construction.
	 */
	private EExposure exposure = EXSAModel.getInstance().EXPOSURE;
	private EInstrument instrument = EXSAModel.getInstance().INSTRUMENT;

	/**
	 * Each key is read once per instance at construction, so the stored names always follow the
	 * model. Instrument keys come from the instrument entity even though the values live on an
	 * exposure item.
	 */
	private final String INSTRUMENT_NAME = instrument.INSTRUMENT_NAME.getAttributeName();
	private final String INSTRUMENT_MODE = instrument.INSTRUMENT_MODE.getAttributeName();
	/**
	 * The exposure id accessors use the model's EXPOSURE_OID attribute as their key.
	 */
	private final String EXPOSURE_ID = exposure.EXPOSURE_OID.getAttributeName();
	private final String EXPOSURE_CODE = exposure.EXPOSURE_CODE.getAttributeName();
	private final String RA = exposure.RA.getAttributeName();
	private final String DEC = exposure.DEC.getAttributeName();
	private final String EPOCH = exposure.EPOCH.getAttributeName();
	private final String LII = exposure.LII.getAttributeName();
	private final String BII = exposure.BII.getAttributeName();
	private final String START_DATE = exposure.START_DATE.getAttributeName();
	private final String EXPOSURE_DURATION = exposure.EXPOSURE_DURATION.getAttributeName();
	private final String PROCESS_DATE = exposure.PROCESS_DATE.getAttributeName();
	private final String QUALITY_FLAG = exposure.QUALITY_FLAG.getAttributeName();
	private final String TARGET_NAME = exposure.TARGET_NAME.getAttributeName();

	

	public String getInstrumentName()
	{
		return (String) super.getAttribute(INSTRUMENT_NAME);
	}

	public void setInstrumentName(String instrumentName)
	{
		super.setAttribute(INSTRUMENT_NAME, instrumentName);
	}
	
	public String getInstrumentMode()
	{
		return (String) super.getAttribute(INSTRUMENT_MODE);
	}

	public void setInstrumentMode(String instrumentMode)
	{
		super.setAttribute(INSTRUMENT_MODE, instrumentMode);
	}
	
	/**
	 * Typed getters cast whatever the inherited store returns for the key. A null value passes
	 * through, but a value of another type under the same key, such as a Long set through the
	 * inherited setAttribute, makes the cast throw ClassCastException.
	 */
	public Integer getExposureId()
	{
		return (Integer) super.getAttribute(EXPOSURE_ID);
	}
	
	public void setExposureId(Integer exposureId)
	{
		super.setAttribute(EXPOSURE_ID, exposureId);
	}
	
	public Integer getExposureCode()
	{
		return (Integer) super.getAttribute(EXPOSURE_CODE);
	}
	
	public void setExposureCode(Integer exposureCode)
	{
		super.setAttribute(EXPOSURE_CODE, exposureCode);
	}
	
	public Date getStartDate()
	{
		return (Date) super.getAttribute(START_DATE);
	}
	
	public void setStartDate(Date startDate)
	{
		super.setAttribute(START_DATE, startDate);
	}
	
	public Date getProcessDate()
	{
		return (Date) super.getAttribute(PROCESS_DATE);
	}
	
	public void setProcessDate(Date processDate)
	{
		super.setAttribute(PROCESS_DATE, processDate);
	}
	
	public BigDecimal getRa() 
	{
		return (BigDecimal) super.getAttribute(RA);
	}

	
	public void setRa(BigDecimal ra) 
	{
		super.setAttribute(RA, ra);
	}

	
	public BigDecimal getDec() 
	{
		return (BigDecimal) super.getAttribute(DEC);
	}

	
	public void setDec(BigDecimal dec) 
	{
		super.setAttribute(DEC, dec);
	}
	
	public Integer getExposureDuration()
	{
		return (Integer) super.getAttribute(EXPOSURE_DURATION);
	}
	
	public void setEpoch (Integer epoch)
	{
		super.setAttribute(EPOCH, epoch);
	}
	
	public Integer getEpoch()
	{
		return (Integer) super.getAttribute(EPOCH);
	}
	
	public void setExposureDuration(Integer exposureDuration)
	{
		super.setAttribute(EXPOSURE_DURATION, exposureDuration);
	}
	
	public Integer getQualityFlag()
	{
		return (Integer) super.getAttribute(QUALITY_FLAG);
	}
	
	public void setQualityFlag(Integer qualityFlag)
	{
		super.setAttribute(QUALITY_FLAG, qualityFlag);
	}

	public BigDecimal getLii() 
	{
		return (BigDecimal) super.getAttribute(LII);
	}

	
	public void setLii(BigDecimal lii) 
	{
		super.setAttribute(LII, lii);
	}

	
	public BigDecimal getBii() 
	{
		return (BigDecimal) super.getAttribute(BII);
	}

	
	public void setBii(BigDecimal bii) 
	{
		super.setAttribute(BII, bii);
	}

	
	public String getTargetName()
	{
		return (String) super.getAttribute(TARGET_NAME);
	}

	
	public void setTargetName(String targetName)
	{
		super.setAttribute(TARGET_NAME, targetName);
	}

	/**
	 * Linking to an observation uses the inherited parent slot, so a chain can climb from a
	 * product to its exposure and then to the observation.
	 */
	public void setObservation(ObservationTO observationTO)
	{
		super.setParent(observationTO);
	}

	/**
	 * Returns null while no parent is set; a parent of any type other than ObservationTO makes the
	 * cast throw ClassCastException.
	 */
	public ObservationTO getObservation()
	{
		if (super.getParent() == null)
			return null;

		return (ObservationTO) super.getParent();
	}
}
