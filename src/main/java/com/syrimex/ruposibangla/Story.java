/*
 * Holds one poem entry for the list screen. MainActivity sets an id, a title and an asset file
 * name, then reads the title and the file name back. The other fields have only plain getters and
 * setters.
 */
package com.syrimex.ruposibangla;

public class Story {
	
	private int id;
	private String writerName;
	private String storyName;
	private String storyDescription;
	private String poemDetail;
	/**
	 * Asset path that MainActivity.getDatafromAsset opens when this entry is tapped, for example
	 * "poricced1.txt".
	 */
	private String fileName;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getWriterName() {
		return writerName;
	}
	public void setWriterName(String writerName) {
		this.writerName = writerName;
	}
	public String getStoryName() {
		return storyName;
	}
	public void setStoryName(String storyName) {
		this.storyName = storyName;
	}
	public String getStoryDescription() {
		return storyDescription;
	}
	public void setStoryDescription(String storyDescription) {
		this.storyDescription = storyDescription;
	}
	public String getPoemDetail() {
		return poemDetail;
	}
	public void setPoemDetail(String poemDetail) {
		this.poemDetail = poemDetail;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	

}
