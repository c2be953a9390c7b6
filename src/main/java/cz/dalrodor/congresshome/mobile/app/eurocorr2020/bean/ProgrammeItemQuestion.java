/*
 * A serializable value object holding one question about a programme item: subject, message,
 * author, institute, and the ids of the programme item and hall. It has plain getters and setters
 * with no validation or defaults, so any field may be null until it is set.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

import java.io.Serializable;

/**
 * Dotaz k prednasce (PUT /mapi/programmeitemquestions)
 *
 */
public class ProgrammeItemQuestion implements Serializable {

	private String subject;

	private String message;

	private String author;

	private String institute;

	/**
	 * The programme item and hall are referenced by Long id rather than by entity. The boxed type
	 * lets them stay null when no item or hall is chosen.
	 */
	private Long programmeItem;

	private Long programmeHall;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getInstitute() {
		return institute;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	public Long getProgrammeItem() {
		return programmeItem;
	}

	public void setProgrammeItem(Long programmeItem) {
		this.programmeItem = programmeItem;
	}

	public Long getProgrammeHall() {
		return programmeHall;
	}

	public void setProgrammeHall(Long programmeHall) {
		this.programmeHall = programmeHall;
	}

}
