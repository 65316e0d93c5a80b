package event;

/**
 * The position list should reload.
 */
public class MineOrderChangeEvent {

}
