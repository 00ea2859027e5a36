package app.assistant;

import android.location.Location;

// State machine continuation for WeatherFetcher.
public final class LocationContinuation extends z9.c_2 {
    public Location location;
    public Object resultValue;
    public long timestamp;
    public int stateBits;
    public final WeatherFetcher owner;

    public LocationContinuation(WeatherFetcher owner, z9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and sets the top bit of stateBits, other bits unchanged, then re-enters
        // fetchWeather with null.
        this.resultValue = result;
        this.stateBits = stateBits | Integer.MIN_VALUE;
        return owner.fetchWeather(null, this);
    }
}
