package app.weather.ui;

/** A row of the city picker's district list: the located city or a plain district. */
public abstract class CityItem {
}
