/*
 * Builds a structure around the spawn coordinates (spawnX, spawnZ) when Forge asks for the
 * dimension 0 chunk that contains them. generate filters by dimension and chunk, and
 * generateOverworld does the work. It samples the ground under the footprint and takes the most
 * common ground height as the floor level. It then lays the floor and fountain and, in full temple
 * mode, walls, pillars, doors and doorway approaches, and finally places lights chosen by
 * SpawnTempleConfig. testApproach scans the terrain outside each doorway and names a Generator in
 * GENERATORS; the StepsUp, StepsDown, Bridge, Cave and Causeway subclasses then build it, using
 * helpers that swap x and z so every direction can be treated as running along x. The floor pass
 * clears each column above the floor, so everything standing on the floor has to be placed after
 * it.
 */
package com.solredex.spawntemple.world;

import com.solredex.spawntemple.SpawnTempleConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Implements Forge's IWorldGenerator and keeps no instance state. Each generate call works only
 * from the world, the chunk coordinates and the static SpawnTempleConfig values.
 */
public class SpawnTempleWorldGen implements IWorldGenerator
{
	/**
	 * Nothing to set up here, because the approach builders live in the static GENERATORS map.
	 */
	public SpawnTempleWorldGen()
	{
		
	}
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		// Only dimension id 0 does anything; every other id falls through to the empty default
		// case.
		switch (world.field_73011_w.getDimension())
		{
		case 0: //overworld
			// Integer division by 16 turns a block coordinate into a chunk index, so spawnX 250
			// gives chunk 15. The build therefore runs only while the chunk containing the spawn
			// column is generated, and it writes blocks reaching up to 13 columns out from there.
			if(chunkX == world.func_175694_M().func_177958_n()/16 && chunkZ == world.func_175694_M().func_177952_p()/16)
			{
				generateOverworld(world, random);
			}
			
			break;
		default:
			break;
		}
	}

	//helper function for generating structures
	private static int getSurfaceHeight(World world, int x, int z, boolean ignoreFluids, boolean ignoreWood, boolean ignoreFoliage)
	{
		// Walks down from the value func_189649_b returns and stops at the first block below that
		// counts as ground, returning the y just above it; callers subtract 1 to get the ground
		// block itself. Material.field_151579_a is always skipped, and the three flags also skip
		// fluid, wood and foliage materials. Example: start 70, blocks at 69 and 68 of material
		// field_151584_j, ignoreFoliage set; 69 and 68 are rejected and 67 passes, so the result
		// is 68. If nothing qualifies down to y 0, the start value is kept.
		int currentTop = world.func_189649_b(x, z);
		int result = currentTop;
		boolean pass = true;
		
		for (int i = currentTop; i > 0; --i) 
		{
			IBlockState blockBelow = world.func_180495_p(new BlockPos(x, i-1, z));
			pass = true;
			
			// This is the fluid test used throughout the file: either of the two named materials,
			// or any material whose func_76224_d returns true.
			if(ignoreFluids && (blockBelow.func_185904_a() == Material.field_151586_h || blockBelow.func_185904_a() == Material.field_151587_i || blockBelow.func_185904_a().func_76224_d()) )
				pass = false;
			if(ignoreWood && (blockBelow.func_185904_a() == Material.field_151575_d || blockBelow.func_185904_a() == Material.field_151570_A) )
				pass = false;
			if(ignoreFoliage && (blockBelow.func_185904_a() == Material.field_151584_j || blockBelow.func_177230_c().isFoliage(world, new BlockPos(x, i-1, z))
                    || blockBelow.func_185904_a() == Material.field_151585_k || blockBelow.func_185904_a() == Material.field_151582_l) )
				pass = false;
			if(blockBelow.func_185904_a() == Material.field_151579_a)
				pass = false;
			
			if(pass){
				result = i;
				break;
			}
		}
		//now, skip over any fluid in case we need to put ground under them
		if(!ignoreFluids)
		{
			// When fluids count as ground, move up from result past fluid blocks and return the
			// first non-fluid y below 256. If every cell up to 255 is fluid, result is returned as
			// found.
			for (int i = result; i < 256; ++i) 
			{
				IBlockState blockAbove = world.func_180495_p(new BlockPos(x, i, z));
				if(!(blockAbove.func_185904_a() == Material.field_151586_h || blockAbove.func_185904_a() == Material.field_151587_i || blockAbove.func_185904_a().func_76224_d()))
					return i;
			}
		}
		return result;	
	}
	
	/**
	 * Runs the build in a fixed order: sample heights, choose spawnY, floor, fountain, then (full
	 * temple only) walls, pillars, doors and approaches, and finally lights. spawnY is the y of
	 * the floor layer itself, one below where the fountain and walls start.
	 */
	private void generateOverworld(World world, Random random)
	{
		int spawnX = world.func_175694_M().func_177958_n();
		int spawnZ = world.func_175694_M().func_177952_p();

		// heights and occurrences are parallel lists, so occurrences.get(i) counts the footprint
		// columns whose ground block sits at heights.get(i).
		List<Integer> heights = new Vector<Integer>();
		List<Integer> occurrences = new Vector<Integer>();
		
		if(SpawnTempleConfig.fullTemple){
			for(int x = spawnX-12; x <= spawnX+12; x++)
			{
				for(int z = spawnZ-12; z <= spawnZ+12; z++)
				{
					// Footprint test for the 25 by 25 square: a column is kept unless it lies in a
					// corner notch where one offset is 12 and the other is at least 9. Of 625
					// columns, 28 are dropped and 597 remain; for example (12, 8) is kept and (12,
					// 9) is dropped. The floor pass repeats this exact test, so the two must
					// change together.
					if( (Math.abs(z-spawnZ) < 9 || Math.abs(x-spawnX) < 12) && 
					    (Math.abs(x-spawnX) < 9 || Math.abs(z-spawnZ) < 12) )
					{
						// Subtracting 1 turns the first free y into the ground block's y. Wood and
						// foliage materials are skipped so they do not raise the floor, while
						// fluid surfaces count as ground.
						int height = getSurfaceHeight(world, x, z, false, true, true)-1;
						
						// A linear indexOf is used per sample; a height seen for the first time
						// starts with a count of 1.
						int index = heights.indexOf(height);
						if(index >= 0)
							occurrences.set(index, occurrences.get(index)+1);
						else {
							heights.add(height);
							occurrences.add(1);
						}
					}
				}
			}
		} else {
			// Fountain-only mode samples a 7 by 7 square centred on spawn without its four
			// corners, 45 columns.
			for(int x = spawnX-3; x <= spawnX+3; x++)
			{
				for(int z = spawnZ-3; z <= spawnZ+3; z++)
				{
					if( (x == spawnX-3 || x == spawnX+3) && 
						(z == spawnZ-3 || z == spawnZ+3) )
						continue;
					else {
						int height = getSurfaceHeight(world, x, z, false, true, true)-1;
						
						int index = heights.indexOf(height);
						if(index >= 0)
							occurrences.set(index, occurrences.get(index)+1);
						else {
							heights.add(height);
							occurrences.add(1);
						}
					}
				}
			}
		}
		
		//print heights, occurrences
		System.out.print("[Spawn Temple INFO]: Full list of terrain heights under temple: (");
		// Each value is left-padded to three characters, one space below 100 and a second below
		// 10, so 7 prints as two spaces then 7.
		for(int i = 0; i < heights.size(); i++)
		{
			if(heights.get(i) < 100)
				System.out.print(" ");
			if(heights.get(i) < 10)
				System.out.print(" ");
			System.out.print(heights.get(i)+", ");
		}
		System.out.print("END)\n");
		System.out.print("[Spawn Temple INFO]:  Frequency of occurrences of each height:  (");
		for(int i = 0; i < occurrences.size(); i++)
		{
			if(occurrences.get(i) < 100)
				System.out.print(" ");
			if(occurrences.get(i) < 10)
				System.out.print(" ");
			System.out.print(occurrences.get(i)+", ");
		}
		System.out.print("END)\n");
		
		//find most common height, tie goes to higher
		int maxOccurence = -1;
		// Takes the mode of the sampled ground heights. Example: counts of 20 for 64, 20 for 65
		// and 5 for 63 select 65, because the second branch replaces 64 on the tie when the height
		// is higher.
		int index = -1;
		int highestTie = 0;
		for(int i = 0; i < occurrences.size(); i++)
		{
			if(occurrences.get(i) > maxOccurence)
			{
				maxOccurence = occurrences.get(i);
				index = i;
				highestTie = heights.get(i);
			} else if(occurrences.get(i) == maxOccurence && heights.get(i) > highestTie) {
				maxOccurence = occurrences.get(i);
				index = i;
				highestTie = heights.get(i);
			}
		}
		
		int spawnY;
		// index stays -1 only when no height was recorded; in that case the spawn column's own
		// getSurfaceHeight result is used.
		if(index < 0)
			spawnY = getSurfaceHeight(world, spawnX, spawnZ, false, true, true);
		else
			spawnY = heights.get(index);
		
		// Looks up the block named by the config string; a null result falls back to
		// Blocks.field_150347_e and logs an error.
		Block material = Block.func_149684_b(SpawnTempleConfig.templeMaterial);
		if(material == null){
			System.out.print("[Spawn Temple ERROR]: Missing or invalid material detected. Defaulting to cobblestone.\n");
			material = Blocks.field_150347_e;
		}
		
		//build temple floor
		if(SpawnTempleConfig.fullTemple){
			System.out.print("[Spawn Temple INFO]: Creating Spawn Temple at ("+spawnX+", "+spawnY+", "+spawnZ+")\n");
			for(int x = spawnX-12; x <= spawnX+12; x++)
			{
				for(int z = spawnZ-12; z <= spawnZ+12; z++)
				{
					if( (Math.abs(z-spawnZ) < 9 || Math.abs(x-spawnX) < 12) && 
					    (Math.abs(x-spawnX) < 9 || Math.abs(z-spawnZ) < 12) )
					{
						setFloorBlock(world, material, x, spawnY, z);
					}
				}
			}
		} else {
			System.out.print("[Spawn Temple INFO]: Creating Spawn Fountain at ("+spawnX+", "+spawnY+", "+spawnZ+")\n");
			for(int x = spawnX-3; x <= spawnX+3; x++)
			{
				for(int z = spawnZ-3; z <= spawnZ+3; z++)
				{
					if( (x == spawnX-3 || x == spawnX+3) && 
							(z == spawnZ-3 || z == spawnZ+3) )
							continue;
					else {
						setFloorBlock(world, material, x, spawnY, z);
					}
				}
			}
		}
		
		//build fountain pillar
		setBlock(world, material, spawnX, spawnY+1, spawnZ);
		// The pillar fills the centre column from spawnY+1 through spawnY+4, and the centre light
		// placed later at spawnY+5 rests on its top.
		setBlock(world, material, spawnX, spawnY+2, spawnZ);
		setBlock(world, material, spawnX, spawnY+3, spawnZ);
		setBlock(world, material, spawnX, spawnY+4, spawnZ);
		
		//build fountain pool and sides
		setBlock(world, material, spawnX+2, spawnY+1, spawnZ-1);
		// Pool rim: three blocks on each side at distance 2, twelve in all, with the four diagonal
		// cells (±2, ±2) left unset.
		setBlock(world, material, spawnX+2, spawnY+1, spawnZ);
		setBlock(world, material, spawnX+2, spawnY+1, spawnZ+1);
		
		setBlock(world, material, spawnX-2, spawnY+1, spawnZ-1);
		setBlock(world, material, spawnX-2, spawnY+1, spawnZ);
		setBlock(world, material, spawnX-2, spawnY+1, spawnZ+1);
		
		setBlock(world, material, spawnX-1, spawnY+1, spawnZ+2);
		setBlock(world, material, spawnX, spawnY+1, spawnZ+2);
		setBlock(world, material, spawnX+1, spawnY+1, spawnZ+2);
		
		setBlock(world, material, spawnX-1, spawnY+1, spawnZ-2);
		setBlock(world, material, spawnX, spawnY+1, spawnZ-2);
		setBlock(world, material, spawnX+1, spawnY+1, spawnZ-2);
		
		//fill fountain with water
		setBlock(world, Blocks.field_150355_j, spawnX+1, spawnY+1, spawnZ);
		// The eight cells of the 3 by 3 ring around the pillar, level with the rim, receive
		// Blocks.field_150355_j.
		setBlock(world, Blocks.field_150355_j, spawnX+1, spawnY+1, spawnZ+1);
		setBlock(world, Blocks.field_150355_j, spawnX, spawnY+1, spawnZ+1);
		setBlock(world, Blocks.field_150355_j, spawnX-1, spawnY+1, spawnZ+1);
		setBlock(world, Blocks.field_150355_j, spawnX-1, spawnY+1, spawnZ);
		setBlock(world, Blocks.field_150355_j, spawnX-1, spawnY+1, spawnZ-1);
		setBlock(world, Blocks.field_150355_j, spawnX, spawnY+1, spawnZ-1);
		setBlock(world, Blocks.field_150355_j, spawnX+1, spawnY+1, spawnZ-1);
		
		
		// Everything in this block exists only in full temple mode.
		if(SpawnTempleConfig.fullTemple){
			//raise walls
			for (int x = spawnX-12; x <= spawnX+12; x++) 
			{
				for (int z = spawnZ-12; z <= spawnZ+12; z++)
				{
					// Wall cells, four high from spawnY+1. The outer faces at offset 12 cover
					// offsets 1 to 8, and at each corner the wall steps in to offset 11 for
					// offsets 8 to 11, tracing the notched footprint. For example, (12, 5) and
					// (11, 10) are wall, while (12, 9) lies outside the floor and is left alone.
					if( (Math.abs(z-spawnZ) == 11 && Math.abs(x-spawnX) >  7 && Math.abs(x-spawnX) < 12 ) ||
						(Math.abs(x-spawnX) == 11 && Math.abs(z-spawnZ) >  7 && Math.abs(z-spawnZ) < 12 ) ||
						(Math.abs(z-spawnZ) == 12 && Math.abs(x-spawnX) <  9 && Math.abs(x-spawnX) >  0 ) ||
						(Math.abs(x-spawnX) == 12 && Math.abs(z-spawnZ) <  9 && Math.abs(z-spawnZ) >  0 ) )
					{
						setBlock(world, material, x, spawnY+1, z);
						setBlock(world, material, x, spawnY+2, z);
						setBlock(world, material, x, spawnY+3, z);
						setBlock(world, material, x, spawnY+4, z);
					}
					else if(
						(Math.abs(z-spawnZ) == 12 && Math.abs(x-spawnX) ==  0 ) ||
						(Math.abs(x-spawnX) == 12 && Math.abs(z-spawnZ) ==  0 ) )
					{
						// The centre cell of each outer face gets only its top two layers, which
						// leaves a two-high opening at spawnY+1 and spawnY+2 for setDoor.
						setBlock(world, material, x, spawnY+3, z); //doorways
						setBlock(world, material, x, spawnY+4, z);
					}
				}
			}
			
			//add pillars
			setBlock(world, material, spawnX+6, spawnY+1, spawnZ+2);
			setBlock(world, material, spawnX+6, spawnY+2, spawnZ+2);
			
			setBlock(world, material, spawnX+6, spawnY+1, spawnZ-2);
			setBlock(world, material, spawnX+6, spawnY+2, spawnZ-2);
			
			setBlock(world, material, spawnX-6, spawnY+1, spawnZ+2);
			setBlock(world, material, spawnX-6, spawnY+2, spawnZ+2);
			
			setBlock(world, material, spawnX-6, spawnY+1, spawnZ-2);
			setBlock(world, material, spawnX-6, spawnY+2, spawnZ-2);
			
			setBlock(world, material, spawnX+2, spawnY+1, spawnZ+6);
			setBlock(world, material, spawnX+2, spawnY+2, spawnZ+6);
			
			setBlock(world, material, spawnX-2, spawnY+1, spawnZ+6);
			setBlock(world, material, spawnX-2, spawnY+2, spawnZ+6);
			
			setBlock(world, material, spawnX+2, spawnY+1, spawnZ-6);
			setBlock(world, material, spawnX+2, spawnY+2, spawnZ-6);
			
			setBlock(world, material, spawnX-2, spawnY+1, spawnZ-6);
			setBlock(world, material, spawnX-2, spawnY+2, spawnZ-6);
			
			setBlock(world, material, spawnX+8, spawnY+1, spawnZ+8);
			setBlock(world, material, spawnX+8, spawnY+2, spawnZ+8);
			
			setBlock(world, material, spawnX-8, spawnY+1, spawnZ+8);
			setBlock(world, material, spawnX-8, spawnY+2, spawnZ+8);
			
			setBlock(world, material, spawnX+8, spawnY+1, spawnZ-8);
			setBlock(world, material, spawnX+8, spawnY+2, spawnZ-8);
			
			setBlock(world, material, spawnX-8, spawnY+1, spawnZ-8);
			setBlock(world, material, spawnX-8, spawnY+2, spawnZ-8);
			
			
			//add doors
			setDoor(world, spawnX-12, spawnY+1, spawnZ, EnumFacing.WEST, BlockDoor.EnumHingePosition.RIGHT);
			setDoor(world, spawnX+12, spawnY+1, spawnZ, EnumFacing.EAST, BlockDoor.EnumHingePosition.RIGHT);
			setDoor(world, spawnX, spawnY+1, spawnZ+12, EnumFacing.SOUTH, BlockDoor.EnumHingePosition.RIGHT);
			setDoor(world, spawnX, spawnY+1, spawnZ-12, EnumFacing.NORTH, BlockDoor.EnumHingePosition.RIGHT);
			
			
			//add approaches at doorways if enabled
			if (SpawnTempleConfig.generateApproaches)
			{
				// For each Direction, in enum order, the ground just beyond that doorway is probed
				// and whatever testApproach selects is built.
				for (Direction dir: Direction.values())
				{
					System.out.print("[Spawn Temple INFO]: Testing "+dir+" approach...");
					int x = spawnX;
					int z = spawnZ;
					
					//start just outside the doorway
					switch(dir)
					{
					// Offset 13 is the first column outside the wall, which sits at offset 12.
					case NORTH:
						z = z - 13;
						break;
					case SOUTH:
						z = z + 13;
						break;
					case EAST:
						x = x + 13;
						break;
					case WEST:
						x = x - 13;
						break;
					}
					
					// The returned examineX and examineZ are already in world coordinates, swapped
					// back for north and south.
					StructType type = testApproach(world, x, spawnY, z, dir);
        
					
					// The structure name is a GENERATORS key. The initial "test" value has no
					// entry, so nothing is built for it, while "checkCauseway" selects the
					// Causeway builder here.
					Generator gen = GENERATORS.get(type.structure);
					if(gen != null){
						gen.generate(world, material, x, spawnY, z, type.length, dir);
					}
					
					// Every non-tunnel result also gets a Causeway pass at the column just past
					// the structure, which builds only if it finds fluid there or one column back.
					if(!type.structure.equals("cave")) //don't check for causeway/bridge things if there is a tunnel entrance
					{
						gen = GENERATORS.get("checkCauseway");
						if(gen != null){
							gen.generate(world, material, type.examineX, spawnY, type.examineZ, type.length, dir);
						}
					}
					
					System.out.print("Done\n");
				}
			}
		}
		
		
		//add lighting
		if(SpawnTempleConfig.lights == SpawnTempleConfig.LightMethod.TORCH){
			// In TORCH mode, four torches go on the sides of the pillar's top block, each facing
			// away from it.
			setTorch(world, spawnX-1, spawnY+4, spawnZ, EnumFacing.WEST);
			setTorch(world, spawnX+1, spawnY+4, spawnZ, EnumFacing.EAST);
			setTorch(world, spawnX, spawnY+4, spawnZ+1, EnumFacing.SOUTH);
			setTorch(world, spawnX, spawnY+4, spawnZ-1, EnumFacing.NORTH);	
			// Full temple extras: a post on each wall corner at spawnY+5 topped by an upward
			// torch, paired torches on the inner (offset 11) and outer (offset 13) faces of each
			// wall at the doorway and at offset ±5, and a torch on each pillar top.
			if(SpawnTempleConfig.fullTemple){
				setBlock(world, material, spawnX+11, spawnY+5, spawnZ+11);
				setBlock(world, material, spawnX-11, spawnY+5, spawnZ+11);
				setBlock(world, material, spawnX+11, spawnY+5, spawnZ-11);
				setBlock(world, material, spawnX-11, spawnY+5, spawnZ-11);
				setTorch(world, spawnX+11, spawnY+6, spawnZ+11, EnumFacing.UP);
				setTorch(world, spawnX-11, spawnY+6, spawnZ+11, EnumFacing.UP);
				setTorch(world, spawnX+11, spawnY+6, spawnZ-11, EnumFacing.UP);
				setTorch(world, spawnX-11, spawnY+6, spawnZ-11, EnumFacing.UP);
				setTorch(world, spawnX-11, spawnY+3, spawnZ, EnumFacing.EAST);
				setTorch(world, spawnX-13, spawnY+3, spawnZ, EnumFacing.WEST);
				setTorch(world, spawnX+11, spawnY+3, spawnZ, EnumFacing.WEST);
				setTorch(world, spawnX+13, spawnY+3, spawnZ, EnumFacing.EAST);
				setTorch(world, spawnX, spawnY+3, spawnZ+11, EnumFacing.NORTH);
				setTorch(world, spawnX, spawnY+3, spawnZ+13, EnumFacing.SOUTH);
				setTorch(world, spawnX, spawnY+3, spawnZ-11, EnumFacing.SOUTH);
				setTorch(world, spawnX, spawnY+3, spawnZ-13, EnumFacing.NORTH);
				setTorch(world, spawnX-11, spawnY+3, spawnZ+5, EnumFacing.EAST);
				setTorch(world, spawnX-13, spawnY+3, spawnZ+5, EnumFacing.WEST);
				setTorch(world, spawnX-11, spawnY+3, spawnZ-5, EnumFacing.EAST);
				setTorch(world, spawnX-13, spawnY+3, spawnZ-5, EnumFacing.WEST);
				setTorch(world, spawnX+11, spawnY+3, spawnZ+5, EnumFacing.WEST);
				setTorch(world, spawnX+13, spawnY+3, spawnZ+5, EnumFacing.EAST);
				setTorch(world, spawnX+11, spawnY+3, spawnZ-5, EnumFacing.WEST);
				setTorch(world, spawnX+13, spawnY+3, spawnZ-5, EnumFacing.EAST);
				setTorch(world, spawnX+5, spawnY+3, spawnZ+11, EnumFacing.NORTH);
				setTorch(world, spawnX+5, spawnY+3, spawnZ+13, EnumFacing.SOUTH);
				setTorch(world, spawnX-5, spawnY+3, spawnZ+11, EnumFacing.NORTH);
				setTorch(world, spawnX-5, spawnY+3, spawnZ+13, EnumFacing.SOUTH);
				setTorch(world, spawnX+5, spawnY+3, spawnZ-11, EnumFacing.SOUTH);
				setTorch(world, spawnX+5, spawnY+3, spawnZ-13, EnumFacing.NORTH);
				setTorch(world, spawnX-5, spawnY+3, spawnZ-11, EnumFacing.SOUTH);
				setTorch(world, spawnX-5, spawnY+3, spawnZ-13, EnumFacing.NORTH);
				setTorch(world, spawnX+6, spawnY+3, spawnZ+2, EnumFacing.UP);
				setTorch(world, spawnX+6, spawnY+3, spawnZ-2, EnumFacing.UP);
				setTorch(world, spawnX-6, spawnY+3, spawnZ+2, EnumFacing.UP);
				setTorch(world, spawnX-6, spawnY+3, spawnZ-2, EnumFacing.UP);
				setTorch(world, spawnX+2, spawnY+3, spawnZ+6, EnumFacing.UP);
				setTorch(world, spawnX-2, spawnY+3, spawnZ+6, EnumFacing.UP);
				setTorch(world, spawnX+2, spawnY+3, spawnZ-6, EnumFacing.UP);
				setTorch(world, spawnX-2, spawnY+3, spawnZ-6, EnumFacing.UP);
				setTorch(world, spawnX+8, spawnY+3, spawnZ+8, EnumFacing.UP);
				setTorch(world, spawnX-8, spawnY+3, spawnZ+8, EnumFacing.UP);
				setTorch(world, spawnX+8, spawnY+3, spawnZ-8, EnumFacing.UP);
				setTorch(world, spawnX-8, spawnY+3, spawnZ-8, EnumFacing.UP);
			}
		} else if (SpawnTempleConfig.lights == SpawnTempleConfig.LightMethod.LAVA){
			// LAVA mode puts a full lamp on the pillar top; its centre at spawnY+5 sits directly
			// on the pillar.
			setFullLavaLamp(world, spawnX, spawnY+5, spawnZ);
			// In full mode the wall-corner tops get full lamps. At spawnY+3, Blocks.field_150353_l
			// replaces wall cells and is boxed in by Blocks.field_150359_w on the inner and outer
			// faces (offsets 11 and 13). Beside each doorway, two such cells flank a
			// field_150359_w cell placed in the doorway's top at offset 12.
			if(SpawnTempleConfig.fullTemple){
				setFullLavaLamp(world, spawnX+11, spawnY+5, spawnZ+11);
				setFullLavaLamp(world, spawnX-11, spawnY+5, spawnZ+11);
				setFullLavaLamp(world, spawnX+11, spawnY+5, spawnZ-11);
				setFullLavaLamp(world, spawnX-11, spawnY+5, spawnZ-11);
				setBlock(world, Blocks.field_150359_w, spawnX-12, spawnY+3, spawnZ);
				setBlock(world, Blocks.field_150359_w, spawnX-13, spawnY+3, spawnZ-1);
				setBlock(world, Blocks.field_150359_w, spawnX-13, spawnY+3, spawnZ+1);
				setBlock(world, Blocks.field_150359_w, spawnX-11, spawnY+3, spawnZ-1);
				setBlock(world, Blocks.field_150359_w, spawnX-11, spawnY+3, spawnZ+1);
				setBlock(world, Blocks.field_150353_l, spawnX-12, spawnY+3, spawnZ-1);
				setBlock(world, Blocks.field_150353_l, spawnX-12, spawnY+3, spawnZ+1);
				setBlock(world, Blocks.field_150359_w, spawnX+12, spawnY+3, spawnZ);
				setBlock(world, Blocks.field_150359_w, spawnX+13, spawnY+3, spawnZ-1);
				setBlock(world, Blocks.field_150359_w, spawnX+13, spawnY+3, spawnZ+1);
				setBlock(world, Blocks.field_150359_w, spawnX+11, spawnY+3, spawnZ-1);
				setBlock(world, Blocks.field_150359_w, spawnX+11, spawnY+3, spawnZ+1);
				setBlock(world, Blocks.field_150353_l, spawnX+12, spawnY+3, spawnZ-1);
				setBlock(world, Blocks.field_150353_l, spawnX+12, spawnY+3, spawnZ+1);
				setBlock(world, Blocks.field_150359_w, spawnX, spawnY+3, spawnZ+12);
				setBlock(world, Blocks.field_150359_w, spawnX-1, spawnY+3, spawnZ+13);
				setBlock(world, Blocks.field_150359_w, spawnX+1, spawnY+3, spawnZ+13);
				setBlock(world, Blocks.field_150359_w, spawnX-1, spawnY+3, spawnZ+11);
				setBlock(world, Blocks.field_150359_w, spawnX+1, spawnY+3, spawnZ+11);
				setBlock(world, Blocks.field_150353_l, spawnX-1, spawnY+3, spawnZ+12);
				setBlock(world, Blocks.field_150353_l, spawnX+1, spawnY+3, spawnZ+12);
				setBlock(world, Blocks.field_150359_w, spawnX, spawnY+3, spawnZ-12);
				setBlock(world, Blocks.field_150359_w, spawnX-1, spawnY+3, spawnZ-13);
				setBlock(world, Blocks.field_150359_w, spawnX+1, spawnY+3, spawnZ-13);
				setBlock(world, Blocks.field_150359_w, spawnX-1, spawnY+3, spawnZ-11);
				setBlock(world, Blocks.field_150359_w, spawnX+1, spawnY+3, spawnZ-11);
				setBlock(world, Blocks.field_150353_l, spawnX-1, spawnY+3, spawnZ-12);
				setBlock(world, Blocks.field_150353_l, spawnX+1, spawnY+3, spawnZ-12);
				setBlock(world, Blocks.field_150359_w, spawnX-13, spawnY+3, spawnZ+5);
				setBlock(world, Blocks.field_150359_w, spawnX-11, spawnY+3, spawnZ+5);
				setBlock(world, Blocks.field_150353_l, spawnX-12, spawnY+3, spawnZ+5);
				setBlock(world, Blocks.field_150359_w, spawnX-13, spawnY+3, spawnZ-5);
				setBlock(world, Blocks.field_150359_w, spawnX-11, spawnY+3, spawnZ-5);
				setBlock(world, Blocks.field_150353_l, spawnX-12, spawnY+3, spawnZ-5);
				setBlock(world, Blocks.field_150359_w, spawnX+13, spawnY+3, spawnZ+5);
				setBlock(world, Blocks.field_150359_w, spawnX+11, spawnY+3, spawnZ+5);
				setBlock(world, Blocks.field_150353_l, spawnX+12, spawnY+3, spawnZ+5);
				setBlock(world, Blocks.field_150359_w, spawnX+13, spawnY+3, spawnZ-5);
				setBlock(world, Blocks.field_150359_w, spawnX+11, spawnY+3, spawnZ-5);
				setBlock(world, Blocks.field_150353_l, spawnX+12, spawnY+3, spawnZ-5);
				setBlock(world, Blocks.field_150359_w, spawnX+5, spawnY+3, spawnZ-13);
				setBlock(world, Blocks.field_150359_w, spawnX+5, spawnY+3, spawnZ-11);
				setBlock(world, Blocks.field_150353_l, spawnX+5, spawnY+3, spawnZ-12);
				setBlock(world, Blocks.field_150359_w, spawnX-5, spawnY+3, spawnZ-13);
				setBlock(world, Blocks.field_150359_w, spawnX-5, spawnY+3, spawnZ-11);
				setBlock(world, Blocks.field_150353_l, spawnX-5, spawnY+3, spawnZ-12);
				setBlock(world, Blocks.field_150359_w, spawnX+5, spawnY+3, spawnZ+13);
				setBlock(world, Blocks.field_150359_w, spawnX+5, spawnY+3, spawnZ+11);
				setBlock(world, Blocks.field_150353_l, spawnX+5, spawnY+3, spawnZ+12);
				setBlock(world, Blocks.field_150359_w, spawnX-5, spawnY+3, spawnZ+13);
				setBlock(world, Blocks.field_150359_w, spawnX-5, spawnY+3, spawnZ+11);
				setBlock(world, Blocks.field_150353_l, spawnX-5, spawnY+3, spawnZ+12);
				// The pillar tops get full lamps whose centres sit at spawnY+3, directly on the
				// two-block pillars.
				setFullLavaLamp(world, spawnX+6, spawnY+3, spawnZ+2);
				setFullLavaLamp(world, spawnX+6, spawnY+3, spawnZ-2);
				setFullLavaLamp(world, spawnX-6, spawnY+3, spawnZ+2);
				setFullLavaLamp(world, spawnX-6, spawnY+3, spawnZ-2);
				setFullLavaLamp(world, spawnX+2, spawnY+3, spawnZ+6);
				setFullLavaLamp(world, spawnX-2, spawnY+3, spawnZ+6);
				setFullLavaLamp(world, spawnX+2, spawnY+3, spawnZ-6);
				setFullLavaLamp(world, spawnX-2, spawnY+3, spawnZ-6);
				setFullLavaLamp(world, spawnX+8, spawnY+3, spawnZ+8);
				setFullLavaLamp(world, spawnX-8, spawnY+3, spawnZ+8);
				setFullLavaLamp(world, spawnX+8, spawnY+3, spawnZ-8);
				setFullLavaLamp(world, spawnX-8, spawnY+3, spawnZ-8);
			}
		} else if (SpawnTempleConfig.lights == SpawnTempleConfig.LightMethod.JACKOLANTERN){
			// JACKOLANTERN mode uses the same positions as the plain block mode below (pillar top,
			// wall corners, wall cells at spawnY+3 and pillar tops), giving each block a facing.
			setJackOLantern(world, spawnX, spawnY+5, spawnZ, EnumFacing.NORTH);
			if(SpawnTempleConfig.fullTemple){
				setJackOLantern(world, spawnX+11, spawnY+5, spawnZ+11, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX-11, spawnY+5, spawnZ+11, EnumFacing.WEST);
				setJackOLantern(world, spawnX+11, spawnY+5, spawnZ-11, EnumFacing.EAST);
				setJackOLantern(world, spawnX-11, spawnY+5, spawnZ-11, EnumFacing.NORTH);
				setJackOLantern(world, spawnX-12, spawnY+3, spawnZ, EnumFacing.WEST);
				setJackOLantern(world, spawnX+12, spawnY+3, spawnZ, EnumFacing.EAST);
				setJackOLantern(world, spawnX, spawnY+3, spawnZ-12, EnumFacing.NORTH);
				setJackOLantern(world, spawnX, spawnY+3, spawnZ+12, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX-12, spawnY+3, spawnZ-5, EnumFacing.WEST);
				setJackOLantern(world, spawnX-12, spawnY+3, spawnZ+5, EnumFacing.WEST);
				setJackOLantern(world, spawnX+12, spawnY+3, spawnZ-5, EnumFacing.EAST);
				setJackOLantern(world, spawnX+12, spawnY+3, spawnZ+5, EnumFacing.EAST);
				setJackOLantern(world, spawnX-5, spawnY+3, spawnZ-12, EnumFacing.NORTH);
				setJackOLantern(world, spawnX+5, spawnY+3, spawnZ-12, EnumFacing.NORTH);
				setJackOLantern(world, spawnX-5, spawnY+3, spawnZ+12, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX+5, spawnY+3, spawnZ+12, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX+6, spawnY+3, spawnZ+2, EnumFacing.EAST);
				setJackOLantern(world, spawnX+6, spawnY+3, spawnZ-2, EnumFacing.EAST);
				setJackOLantern(world, spawnX-6, spawnY+3, spawnZ+2, EnumFacing.WEST);
				setJackOLantern(world, spawnX-6, spawnY+3, spawnZ-2, EnumFacing.WEST);
				setJackOLantern(world, spawnX+2, spawnY+3, spawnZ+6, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX-2, spawnY+3, spawnZ+6, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX+2, spawnY+3, spawnZ-6, EnumFacing.NORTH);
				setJackOLantern(world, spawnX-2, spawnY+3, spawnZ-6, EnumFacing.NORTH);
				setJackOLantern(world, spawnX+8, spawnY+3, spawnZ+8, EnumFacing.SOUTH);
				setJackOLantern(world, spawnX-8, spawnY+3, spawnZ+8, EnumFacing.WEST);
				setJackOLantern(world, spawnX+8, spawnY+3, spawnZ-8, EnumFacing.EAST);
				setJackOLantern(world, spawnX-8, spawnY+3, spawnZ-8, EnumFacing.NORTH);
			}
		} else {
			// Both branches assign Blocks.field_150426_aN, so GLOWSTONE and any other remaining
			// LightMethod value place the same block.
			Block lightMaterial;
			if(SpawnTempleConfig.lights == SpawnTempleConfig.LightMethod.GLOWSTONE){
				lightMaterial = Blocks.field_150426_aN;
			}
			else {
				lightMaterial = Blocks.field_150426_aN;
			}
			
			// This block sits on the pillar top. In full mode, more go on the wall corners at
			// spawnY+5, into wall cells at spawnY+3 (the doorway top and offset ±5 on each face)
			// and on the pillar tops.
			setBlock(world, lightMaterial, spawnX, spawnY+5, spawnZ);
			if(SpawnTempleConfig.fullTemple){
				setBlock(world, lightMaterial, spawnX+11, spawnY+5, spawnZ+11);
				setBlock(world, lightMaterial, spawnX-11, spawnY+5, spawnZ+11);
				setBlock(world, lightMaterial, spawnX+11, spawnY+5, spawnZ-11);
				setBlock(world, lightMaterial, spawnX-11, spawnY+5, spawnZ-11);
				setBlock(world, lightMaterial, spawnX-12, spawnY+3, spawnZ);
				setBlock(world, lightMaterial, spawnX+12, spawnY+3, spawnZ);
				setBlock(world, lightMaterial, spawnX, spawnY+3, spawnZ-12);
				setBlock(world, lightMaterial, spawnX, spawnY+3, spawnZ+12);
				setBlock(world, lightMaterial, spawnX-12, spawnY+3, spawnZ-5);
				setBlock(world, lightMaterial, spawnX-12, spawnY+3, spawnZ+5);
				setBlock(world, lightMaterial, spawnX+12, spawnY+3, spawnZ-5);
				setBlock(world, lightMaterial, spawnX+12, spawnY+3, spawnZ+5);
				setBlock(world, lightMaterial, spawnX-5, spawnY+3, spawnZ-12);
				setBlock(world, lightMaterial, spawnX+5, spawnY+3, spawnZ-12);
				setBlock(world, lightMaterial, spawnX-5, spawnY+3, spawnZ+12);
				setBlock(world, lightMaterial, spawnX+5, spawnY+3, spawnZ+12);
				
				setBlock(world, lightMaterial, spawnX+6, spawnY+3, spawnZ+2);
				setBlock(world, lightMaterial, spawnX+6, spawnY+3, spawnZ-2);
				setBlock(world, lightMaterial, spawnX-6, spawnY+3, spawnZ+2);
				setBlock(world, lightMaterial, spawnX-6, spawnY+3, spawnZ-2);
				setBlock(world, lightMaterial, spawnX+2, spawnY+3, spawnZ+6);
				setBlock(world, lightMaterial, spawnX-2, spawnY+3, spawnZ+6);
				setBlock(world, lightMaterial, spawnX+2, spawnY+3, spawnZ-6);
				setBlock(world, lightMaterial, spawnX-2, spawnY+3, spawnZ-6);
				setBlock(world, lightMaterial, spawnX+8, spawnY+3, spawnZ+8);
				setBlock(world, lightMaterial, spawnX-8, spawnY+3, spawnZ+8);
				setBlock(world, lightMaterial, spawnX+8, spawnY+3, spawnZ-8);
				setBlock(world, lightMaterial, spawnX-8, spawnY+3, spawnZ-8);
			}
		}
	}
	
	/**
	 * Starts from the default state of Blocks.field_150428_aP and applies the given facing through
	 * whichever property is named "facing". If the block has no property by that name, the default
	 * state is placed unchanged.
	 */
	private void setJackOLantern(World world, int x, int y, int z, EnumFacing facing)
	{
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = Blocks.field_150428_aP.func_176223_P();
		
		for (IProperty prop: state.func_177227_a())
		{
			if(prop.func_177701_a().equals("facing"))
			{
				state = state.func_177226_a(prop, facing);
			}
		}
		
		world.func_175656_a(pos, state);		
	}
	
	/**
	 * Places Blocks.field_150353_l at the centre, with Blocks.field_150359_w on its four
	 * horizontal sides and directly above it. The cell below is left as it is, which at every call
	 * site here is the pillar or the wall top.
	 */
	private void setFullLavaLamp(World world, int x, int y, int z)
	{
		setBlock(world, Blocks.field_150359_w, x-1, y, z);
		setBlock(world, Blocks.field_150359_w, x+1, y, z);
		setBlock(world, Blocks.field_150359_w, x, y, z-1);
		setBlock(world, Blocks.field_150359_w, x, y, z+1);
		setBlock(world, Blocks.field_150359_w, x, y+1, z);
		setBlock(world, Blocks.field_150353_l, x, y, z);
	}
	
	/**
	 * Uses the same name-based "facing" lookup as setJackOLantern, applied to the default state of
	 * Blocks.field_150478_aa.
	 */
	private void setTorch(World world, int x, int y, int z, EnumFacing facing)
	{
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = Blocks.field_150478_aa.func_176223_P();
		
		for (IProperty prop: state.func_177227_a())
		{
			if(prop.func_177701_a().equals("facing"))
			{
				state = state.func_177226_a(prop, facing);
			}
		}
		
		world.func_175656_a(pos, state);		
	}
	
	/**
	 * Builds two states from the default state of Blocks.field_180413_ao and matches properties by
	 * name. Both halves share facing and hinge and differ only in "half". The lower half is
	 * written first, then the upper half one block higher.
	 */
	private void setDoor(World world, int x, int y, int z, EnumFacing facing, BlockDoor.EnumHingePosition hinge)
	{
		BlockPos lowerPos = new BlockPos(x, y, z);
		IBlockState lowerState = Blocks.field_180413_ao.func_176223_P();
		
		for (IProperty prop: lowerState.func_177227_a())
		{
			if(prop.func_177701_a().equals("facing"))
			{
				lowerState = lowerState.func_177226_a(prop, facing);
			}
			else if (prop.func_177701_a().equals("half"))
			{
				lowerState = lowerState.func_177226_a(prop, BlockDoor.EnumDoorHalf.LOWER);
			}
			else if (prop.func_177701_a().equals("hinge"))
			{
				lowerState = lowerState.func_177226_a(prop, hinge);
			}
		}
		
		BlockPos upperPos = new BlockPos(x, y+1, z);
		IBlockState upperState = Blocks.field_180413_ao.func_176223_P();
		
		for (IProperty prop: upperState.func_177227_a())
		{
			if(prop.func_177701_a().equals("facing"))
			{
				upperState = upperState.func_177226_a(prop, facing);
			}
			else if (prop.func_177701_a().equals("half"))
			{
				upperState = upperState.func_177226_a(prop, BlockDoor.EnumDoorHalf.UPPER);
			}
			else if (prop.func_177701_a().equals("hinge"))
			{
				upperState = upperState.func_177226_a(prop, hinge);
			}
		}
		
		world.func_175656_a(lowerPos, lowerState);
		world.func_175656_a(upperPos, upperState);		
	}
	
	
	//helpers that swap x and z for north/south approaches, so callers can treat x as the path axis
	private static boolean isLiquid(World world, int x, int z, Direction dir)
	{
		// Reports whether the column's topmost ground block is fluid. Fluids are not skipped in
		// the height lookup, so a fluid surface comes back as the ground and is tested directly.
		// The coordinates arrive in the east-facing frame and are swapped back for NORTH and
		// SOUTH.
		if(dir == Direction.NORTH || dir == Direction.SOUTH)
		{
			int temp = x;
			x = z;
			z = temp;
		}
			
		int y = getSurfaceHeight(world, x, z, false, true, true)-1;
		BlockPos pos = new BlockPos(x, y, z);
		return (world.func_180495_p(pos).func_185904_a() == Material.field_151586_h || world.func_180495_p(pos).func_185904_a() == Material.field_151587_i || world.func_180495_p(pos).func_185904_a().func_76224_d());
	}
	
	/**
	 * Applies the same frame swap as isLiquid before calling getSurfaceHeight. Swapping twice
	 * restores the pair, so callers can keep the path along x in every direction.
	 */
	private static int getSurfaceHeightSwapped(World world, int x, int z, boolean ignoreFluids, boolean ignoreWood, boolean ignoreFoliage, Direction dir)
	{
		if(dir == Direction.NORTH || dir == Direction.SOUTH)
		{
			int temp = x;
			x = z;
			z = temp;
		}
		
		return getSurfaceHeight(world, x, z, ignoreFluids, ignoreWood, ignoreFoliage);
	}
	
	/**
	 * Places blk's default state, with no facing or other properties set.
	 */
	private static void setBlock(World world, Block blk, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state =  blk.func_176223_P();
		world.func_175656_a(pos, state);
	}
	
	/**
	 * Works like setBlock but in the east-facing frame: for NORTH and SOUTH the first coordinate
	 * is the world z and the last is the world x.
	 */
	private static void setBlockSwapped(World world, Block blk, int x, int y, int z, Direction dir)
	{
		if(dir == Direction.NORTH || dir == Direction.SOUTH)
		{
			int temp = x;
			x = z;
			z = temp;
		}
		
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state =  blk.func_176223_P();
		world.func_175656_a(pos, state);
	}
	
	/**
	 * Places blk and then writes Blocks.field_150350_a into every cell from y+1 up to 256 in the
	 * same column.
	 */
	private void setTopBlock(World world, Block blk, int x, int y, int z)
	{
		setBlock(world, blk, x, y, z);
		
		//and clean up above
		for (int i=y+1; i<=256; i++) 
		{
			setBlock(world, Blocks.field_150350_a, x, i, z);
		}
	}
	
	/**
	 * Places blk at y and fills downward to the first free cell above ground, found with fluid,
	 * wood and foliage skipped, so the fill passes through those. When that cell is at or above y,
	 * only the block at y is placed.
	 */
	private void setFoundationBlock(World world, Block blk, int x, int y, int z)
	{
		int ground = getSurfaceHeight(world, x, z, true, true, true);
		
		setBlock(world, blk, x, y, z);
		
		//fill in underneath
		for (int i=y-1; i>=ground; i--) 
		{
			setBlock(world, blk, x, i, z);
		}
	}
	
	/**
	 * Fills from y down to the first free cell above ground (fluid, wood and foliage skipped),
	 * then overwrites every cell from y+1 to 256 with Blocks.field_150350_a, removing whatever
	 * stood above the floor. Example: floor 64 over a ground block at 60 fills 61 through 64.
	 */
	private void setFloorBlock(World world, Block blk, int x, int y, int z)
	{
		int ground = getSurfaceHeight(world, x, z, true, true, true);
		
		setBlock(world, blk, x, y, z);
		
		//fill in underneath
		for (int i=y-1; i>=ground; i--) 
		{
			setBlock(world, blk, x, i, z);
		}
		
		//and clean up above
		for (int i=y+1; i<=256; i++) 
		{
			setBlock(world, Blocks.field_150350_a, x, i, z);
		}
	}
	
	//approach functions
	private enum Direction
	{
		/**
		 * These values give the outward direction of an approach. EAST and SOUTH step +1 along the
		 * path axis and NORTH and WEST step -1; NORTH and SOUTH run along z, so the helpers swap x
		 * and z for them.
		 */
		NORTH,
		SOUTH,
		EAST,
		WEST;
	}
	
	//return type for testApproach
	private static class StructType
	{
		/**
		 * The chosen builder, stored as a GENERATORS key; "test" means no structure has been
		 * chosen.
		 */
		String structure = "test";
		/**
		 * The count of columns past the start for the builder. Builders loop from length down to
		 * 0, so they place length+1 columns.
		 */
		int length = 0;
		/**
		 * examineX and examineZ hold the column just past the chosen structure, in world
		 * coordinates once testApproach returns; the Causeway pass starts there.
		 */
		int examineX = 0;
		int examineZ = 0;
		Generator gen = null;
	}
	
	/**
	 * Builders keyed by the names testApproach stores in StructType.structure, filled once by the
	 * static initializer; "checkCauseway" is also looked up directly for the follow-up causeway
	 * pass.
	 */
	private static final Map<String, Generator> GENERATORS = new HashMap<String, Generator>();
    static 
    {
		GENERATORS.put("stepsUp", new StepsUp());
		GENERATORS.put("stepsDown", new StepsDown());
		GENERATORS.put("bridge", new Bridge());
		GENERATORS.put("cave", new Cave());
		GENERATORS.put("checkCauseway", new Causeway());
		
    }
	
	/**
	 * Classifies the ground beyond a doorway in the east-facing frame, comparing ground block
	 * heights (surface minus 1) with origY, the floor y. A start column level with the floor,
	 * followed by one within a block of it, gives "checkCauseway". Otherwise, rising ground gives
	 * "stepsUp", or "cave" after ten rising columns, and falling ground gives "stepsDown" or
	 * "bridge".
	 */
	private static StructType testApproach(World world, int origX, int origY, int origZ, Direction dir)
	{
		StructType type = new StructType();
		
		//pretend that we are going East for all tests, so swap each check if dir == NORTH or SOUTH
		//as long as we do that here, all children functions will be ok too
		if(dir == Direction.NORTH || dir == Direction.SOUTH)
		{
			int temp = origX;
			origX = origZ;
			origZ = temp;
		}
		type.examineX = origX;
		type.examineZ = origZ;
		// step moves away from the temple along the path axis: +1 for EAST and SOUTH, -1 for NORTH
		// and WEST.
		int step = (dir == Direction.EAST || dir == Direction.SOUTH ? 1 : -1);
		
		
		//if we're starting on a causeway, we already know about it, move past it
		if( getSurfaceHeightSwapped(world, type.examineX, type.examineZ, false, true, true, dir)-1 == origY )
		{
			// The start column's ground matches the floor, so it is skipped. If the next column is
			// also within one block of the floor, it is accepted as level and only the causeway
			// pass runs; otherwise structure stays "test" and the checks below start one column
			// further out.
			type.examineX += step;
			if(Math.abs(getSurfaceHeightSwapped(world, type.examineX, type.examineZ, false, true, true, dir)-1 - origY) < 2)
				type.structure = "checkCauseway";
		}
		
		//if we have room for a small staircase, then we have a surface approach
		if(type.structure.equals("test"))
		{
			// Ground at or above floor level: each pass extends the stairs by one column and one
			// block while the column's ground stays above the current step. Example: floor 64 and
			// three columns with surface 67 give 67 > 65 and 67 > 66 (extend twice), then 67 > 67
			// fails, so the result is stepsUp with length 2, which the increment below makes 3.
			if (getSurfaceHeightSwapped(world, type.examineX, type.examineZ, false, true, true, dir)-1 >= origY)
			{
				//test for staircase up
				int stepHeight = origY;
				for (int i=0; i<10; i++) 
				{
					if(getSurfaceHeightSwapped(world, type.examineX, type.examineZ, false, true, true, dir) > stepHeight+1 ){ //see if we should continue
						type.length++;
						type.examineX = type.examineX + step;
						stepHeight++;
					} else {
						type.structure = "stepsUp";
						break;
					}
				}
				// This always advances past the last tested column and counts it, whether the loop
				// stopped early or ran all ten passes.
				type.examineX = type.examineX + step;
				type.length++;
				
				//if we found nothing, make a tunnel
				if(type.structure.equals("test")){
					// The ground stayed above the stair line for all ten columns, so a tunnel is
					// cut instead.
					type.structure = "cave";
				}
				
			}
			else //ground is lower than the temple floor
			{
				// Ground below the floor: descend one block per column while the ground is lower
				// than the next step, counting columns in counter. Example: floor 64 with ground
				// heights 62, 61, 60 and 63 passes three columns (62 < 64, 61 < 63, 60 < 62) and
				// stops at the column with ground 63, with counter 3.
				type.structure = "stepsDown";
				//test for staircase down
				int counter = 0;
				int stepHeight = origY + 1;
				while(getSurfaceHeightSwapped(world, type.examineX, type.examineZ, false, true, true, dir)-1 < stepHeight - 1){
					type.examineX = type.examineX + step;
					stepHeight--;
					counter++;
				}
				//after the loop, step back and check if it is clear for a bridge
				if(counter > 1 || getSurfaceHeightSwapped(world, (type.examineX+step), type.examineZ, false, true, true, dir) > stepHeight)
				{
					// For a drop of more than one column, or when the column past the stop is
					// higher than the current step, up to counter columns are scanned outward from
					// the stop for ground within one block of the floor. The first match makes a
					// flat bridge that ends there; in the example, ground 63 differs from 64 by 1,
					// so the bridge ends just past the stop column.
					int x = type.examineX;
					for (;counter-- > 0;) 
					{
						if (Math.abs(getSurfaceHeightSwapped(world, x, type.examineZ, false, true, true, dir)-1 - origY) < 2)
						{
							type.structure = "bridge";
							//bridge takes precedence over steps
							type.examineX = x + step;
							break;
						}
						x += step;
					}
				}
				// length is the distance from the start column. In the example, the start is 0 and
				// examineX is 4, so length is 4 and Bridge lays five columns; examineX then moves
				// one further for the causeway pass.
				type.length = Math.abs(origX-type.examineX);
				type.examineX = type.examineX + step;
			}
		}
		
		//now, we want to swap the return value again
		if(dir == Direction.NORTH || dir == Direction.SOUTH)
		{
			// Swaps back so the caller gets world coordinates; length and structure do not depend
			// on the frame.
			int temp = type.examineX;
			type.examineX = type.examineZ;
			type.examineZ = temp;
		}
		
		return type;
	}
	
	/**
	 * Builds a BlockPos for reading the world in the east-facing frame, with the same swap as
	 * setBlockSwapped.
	 */
	private static BlockPos getSwappedPos(int x, int y, int z, Direction dir)
	{
		if(dir == Direction.NORTH || dir == Direction.SOUTH)
		{
			int temp = x;
			x = z;
			z = temp;
		}
		
		return new BlockPos(x, y, z);
	}
	
	/**
	 * Shared signature for the approach builders: origX and origZ are the world coordinates of the
	 * first column, origY is the reference height, and each subclass swaps into the east-facing
	 * frame itself.
	 */
	private static abstract class Generator
	{
		abstract void generate(World world, Block material, int origX, int origY, int origZ, int length, Direction dir);
	}
	
	/**
	 * Builds a three-wide stair that rises one block per column, outward from the floor height.
	 */
	private static class StepsUp extends Generator
	{
		private StepsUp()
		{
			
		}
		
		@Override
		void generate(World world, Block material, int origX, int origY, int origZ, int length, Direction dir)
		{
			System.out.print("Generating steps up...");
			
			if(dir == Direction.NORTH || dir == Direction.SOUTH)
			{
				int temp = origX;
				origX = origZ;
				origZ = temp;
			}
			
			int step = (dir == Direction.EAST || dir == Direction.SOUTH ? 1 : -1);
			int height = origY;
			int x = origX;
			// Runs length+1 times. Each column gets a top at height and a block at height-1 across
			// origZ-1 to origZ+1, then height rises by one; floor 64 with length 3 gives tops at
			// 64, 65, 66 and 67.
			for (;length>=0; --length)
			{
				//the last step only gets a surface layer if the ground beyond it is still higher
				if(length > 0 || getSurfaceHeightSwapped(world, (x+step), origZ, false, true, true, dir) > height)
				{
					// When the ground beyond does not rise further, the last column keeps only its
					// block at height-1.
					setBlockSwapped(world, material, x, height, origZ-1, dir);
					setBlockSwapped(world, material, x, height, origZ, dir);
					setBlockSwapped(world, material, x, height, origZ+1, dir);
				}
				setBlockSwapped(world, material, x, height-1, origZ-1, dir);
				setBlockSwapped(world, material, x, height-1, origZ, dir);
				setBlockSwapped(world, material, x, height-1, origZ+1, dir);
				
				//wall off any liquid beside the steps
				boolean liquid = true;
				// liquid1 and liquid2 track the two side cells at height+1, two blocks from the
				// centre line. The loop repeats until neither reads as fluid, placing material
				// into each side cell that does.
				boolean liquid1 = true, liquid2 = true;
				while(liquid)
				{
					liquid1 = true;
					liquid2 = true;
					//if there is liquid on the side, fill it in and check again
					if(world.func_180495_p(getSwappedPos(x, height+1, origZ-2, dir)).func_185904_a().func_76224_d()) {
						setBlockSwapped(world, material, x, height+1, origZ-2, dir);
					} else {
						liquid1 = false;
					}
					if(world.func_180495_p(getSwappedPos(x, height+1, origZ+2, dir)).func_185904_a().func_76224_d()) {
						setBlockSwapped(world, material, x, height+1, origZ+2, dir);
					} else {
						liquid2 = false;
					}
					liquid = (liquid1 || liquid2);
				}
				
				//clear out everything above it
				for (int y = height+1; y < height+5; y++)
				{
					// Clears the four cells from height+1 to height+4 above each of the three path
					// cells.
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ-1, dir);
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ, dir);
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ+1, dir);
				}
				
				// Moves one column outward and one block up for the next column.
				x += step;
				height += 1;			}
		}
	}
	
	/**
	 * Builds a stair that descends one block per column from the floor height, like StepsUp but
	 * without side fluid checks or a special case for the last column.
	 */
	private static class StepsDown extends Generator
	{
		private StepsDown()
		{
			
		}
		
		@Override
		void generate(World world, Block material, int origX, int origY, int origZ, int length, Direction dir)
		{
			System.out.print("Generating steps down...");
			
			if(dir == Direction.NORTH || dir == Direction.SOUTH)
			{
				int temp = origX;
				origX = origZ;
				origZ = temp;
			}
			
			int step = (dir == Direction.EAST || dir == Direction.SOUTH ? 1 : -1);
			int height = origY;
			int x = origX;
			// Runs length+1 times, each column getting a top at height and a block at height-1
			// before height drops by one; floor 64 with length 2 gives tops at 64, 63 and 62, each
			// with four cleared cells above.
			for (;length>=0; --length)
			{
				setBlockSwapped(world, material, x, height, origZ-1, dir);
				setBlockSwapped(world, material, x, height, origZ, dir);
				setBlockSwapped(world, material, x, height, origZ+1, dir);
				setBlockSwapped(world, material, x, height-1, origZ-1, dir);
				setBlockSwapped(world, material, x, height-1, origZ, dir);
				setBlockSwapped(world, material, x, height-1, origZ+1, dir);
				
				
				//clear out everything above it
				for (int y = height+1; y < height+5; y++)
				{
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ-1, dir);
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ, dir);
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ+1, dir);
				}
				x += step;
				height -= 1;			
			}
		}
	}
	
	/**
	 * Lays a flat three-wide deck at origY across length+1 columns and clears three cells above
	 * each; nothing is placed beneath the deck.
	 */
	private static class Bridge extends Generator
	{
		private Bridge()
		{
			
		}
		
		@Override
		void generate(World world, Block material, int origX, int origY, int origZ, int length, Direction dir)
		{
			System.out.print("Generating bridge...");
			
			if(dir == Direction.NORTH || dir == Direction.SOUTH)
			{
				int temp = origX;
				origX = origZ;
				origZ = temp;
			}
			
			int step = (dir == Direction.EAST || dir == Direction.SOUTH ? 1 : -1);
			for (int x = origX; length>=0; x += step, --length)
			{
				setBlockSwapped(world, material, x, origY, origZ-1, dir);
				setBlockSwapped(world, material, x, origY, origZ, dir);
				setBlockSwapped(world, material, x, origY, origZ+1, dir);
								
				//clear out everything above it
				for (int y = origY+1; y < origY+4; y++)
				{
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ-1, dir);
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ, dir);
					setBlockSwapped(world, Blocks.field_150350_a, x, y, origZ+1, dir);
				}
			}
		}
	}
	
	/**
	 * Cuts a three-wide, three-high passage at floor level with a floor of material.
	 */
	private static class Cave extends Generator
	{
		private Cave()
		{
			
		}
		
		@Override
		void generate(World world, Block material, int origX, int origY, int origZ, int length, Direction dir)
		{
			System.out.print("Generating cave...");
			
			if(dir == Direction.NORTH || dir == Direction.SOUTH)
			{
				int temp = origX;
				origX = origZ;
				origZ = temp;
			}
			
			int step = (dir == Direction.EAST || dir == Direction.SOUTH ? 1 : -1);
			// The passed length is replaced, so the loop runs from 4 down to 0 and always builds
			// five columns.
			length = 4; // tunnel length
			for (int x = origX; length>=0; x += step, --length)
			{			
				for(int z = origZ-1; z < origZ+2; z++)
				{
					for (int y = origY+1; y < origY+4; y++)
					{
						// For each of origZ-1 to origZ+1, the three cells above the floor are
						// cleared before the floor cell is set.
						setBlockSwapped(world, Blocks.field_150350_a, x, y, z, dir);
					}
					setBlockSwapped(world, material, x, origY, z, dir);
				}
			}
		}
	}
   
	/**
	 * Builds a flat three-wide path over fluid at the fluid's top level, starting one column
	 * before the first fluid column found. It stops at the first non-fluid column or after
	 * SpawnTempleConfig.causewayLength columns; origY and length are not used.
	 */
	private static class Causeway extends Generator
	{
		private Causeway()
		{
			
		}
		
		@Override
		void generate(World world, Block material, int origX, int origY, int origZ, int length, Direction dir)
		{
			
			if(dir == Direction.NORTH || dir == Direction.SOUTH)
			{
				int temp = origX;
				origX = origZ;
				origZ = temp;
			}
			
			int step = (dir == Direction.EAST || dir == Direction.SOUTH ? 1 : -1);
			
			//check the block behind and the current block for liquid
			boolean liquidFound = false;
			int examineX = origX;
			
			// Tests the column behind the given one first, then the given one. examineX is left on
			// whichever was fluid, and the path starts one column before it.
			examineX -= step;
			if(isLiquid(world, examineX, origZ, dir))
				liquidFound = true;
			else
			{
				examineX += step;
				if(isLiquid(world, examineX, origZ, dir))
					liquidFound = true;
			}
				
			if(liquidFound)
			{
				System.out.print("Generating Causeway...");
				// Fluids are not skipped here, so height is the y of the topmost fluid block, and
				// the causeway replaces the fluid's top layer.
				int height = getSurfaceHeightSwapped(world, examineX, origZ, false, true, true, dir)-1;
				
				//start the causeway one block back
				setBlockSwapped(world, material, examineX-step, height, origZ-1, dir);
				setBlockSwapped(world, material, examineX-step, height, origZ, dir);
				setBlockSwapped(world, material, examineX-step, height, origZ+1, dir);
				
				// counter caps the run. With causewayLength 0 only the starting row is placed, and
				// the loop also ends at the first non-fluid column.
				int counter = 0;
							
				//keep going until we are on land
				while(isLiquid(world, examineX, origZ, dir) && counter < SpawnTempleConfig.causewayLength)
				{
					setBlockSwapped(world, material, examineX, height, origZ-1, dir);
					setBlockSwapped(world, material, examineX, height, origZ, dir);
					setBlockSwapped(world, material, examineX, height, origZ+1, dir);
					
					examineX += step;
					counter++;
				}
		
			}
		}
	}
}
