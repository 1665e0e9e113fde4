package app.files.model;

/**
 * The root class for model types.
 */
public class BaseModel {

}
