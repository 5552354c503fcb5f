package dto;

/**
 * Read-only holder for one element of the "directorylist" array.
 */
public class DirectoryDto {
	private String name;
	private String phone;
	private String info;

	public DirectoryDto(String name, String phone, String info) {
		super();
		this.name = name;
		this.phone = phone;
		this.info = info;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}
}
